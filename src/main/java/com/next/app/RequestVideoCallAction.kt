/*
 * Sends the current video-call channel id as a ChatEvent.SendText to the video chat view model.
 */
package com.next.app

import app.ui.holder.ChatEvent
import kotlin.jvm.internal.Lambda

internal class RequestVideoCallAction(
    private val videoCallActivity: VideoCallActivity2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // The text is empty when requestVideoCallRsp is null or its channel id is null.
        videoCallActivity.getVideoChatViewModel(
            ).dispatch(ChatEvent.SendText(
                text = videoCallActivity.getNewUserViewModel(
                    ).requestVideoCallRsp?.getChannelId() ?: "",
            )
        )
    }
}
