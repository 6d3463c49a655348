/*
 * One-argument callback that forwards edited text to the video chat view model as a
 * ChatEvent.ContentChange.
 */
package com.next.app

import app.ui.holder.ChatEvent
import kotlin.jvm.internal.Lambda

internal class SendTextAction(
    private val videoCallActivity: VideoCallActivity2,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * A null or non-String argument throws at the cast.
     */
    override fun invoke(text: Any?): Unit {
        videoCallActivity.getVideoChatViewModel(
            ).dispatch(ChatEvent.ContentChange(
                content = text as String,
            )
        )
    }
}
