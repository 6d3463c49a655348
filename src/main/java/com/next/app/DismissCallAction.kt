/*
 * No-argument action that dispatches ChatEvent.Refresh to the video chat view model of the given
 * VideoCallActivity2.
 */
package com.next.app

import app.ui.holder.ChatEvent
import kotlin.jvm.internal.Lambda

internal class DismissCallAction(
    private val videoCallActivity: VideoCallActivity2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        videoCallActivity.getVideoChatViewModel(
            ).dispatch(ChatEvent.Refresh)
    }
}
