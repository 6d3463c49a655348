/*
 * Three-argument callback that wraps a message, call id and call type into a ChatEvent.Translate.
 * It adds the current channel id and dispatches the event to the video chat view model.
 */
package com.next.app

import app.ui.holder.ChatEvent
import app.im.model.Message2
import kotlin.jvm.internal.Lambda

internal class SendCallInfoAction(
    private val videoCallActivity: VideoCallActivity2,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    /**
     * Each argument is cast to a non-null type, so a null or wrongly typed argument throws at its
     * cast.
     */
    override fun invoke(
        message: Any?,
        callId: Any?,
        callType: Any?,
    ): Unit {
        videoCallActivity.getVideoChatViewModel(
            ).dispatch(ChatEvent.Translate(
                message = message as Message2,
                callId = callId as String,
                callType = callType as String,
                text = videoCallActivity.getNewUserViewModel(
                    ).requestVideoCallRsp?.getChannelId() ?: "",
            )
        )
    }
}
