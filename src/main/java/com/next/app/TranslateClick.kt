/*
 * Forwards a translation request for a message, with its two string arguments and the call's
 * channel id, to the chat view model.
 */
package com.next.app

import app.im.model.Message2
import chatintent.VideoChatIntent

// 消息翻译
internal class TranslateClick(private val activity: VideoCallActivity) : Function3<Message2, kotlin.String, kotlin.String, kotlin.Unit> {
    override fun invoke(p1: Message2, p2: kotlin.String, p3: kotlin.String) {
        // The room id is empty when callResponse is null.
        val roomId = activity.callViewModel.callResponse?.channelId ?: ""
        activity.chatViewModel.dispatch(VideoChatIntent.Translate(p1, p2, p3, roomId))
    }
}
