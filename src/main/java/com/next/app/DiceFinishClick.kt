/*
 * After the dice animation ends, sends a dice intent tagged with the call's channel id. The id is
 * empty when there is no call response.
 */
package com.next.app

import chatintent.VideoChatIntent

// 骰子动画结束
internal class DiceFinishClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        val roomId = activity.callViewModel.callResponse?.channelId ?: ""
        activity.chatViewModel.dispatch(VideoChatIntent.SendDice(roomId))
    }
}
