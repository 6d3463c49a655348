/*
 * Invoking an instance starts RingtoneManager playback with the RING ringer type.
 */
package com.next.feature.live.call.internal

import com.next.base.rtm.RingtoneManager

/**
 * 收到呼叫时播放环音
 */
internal class SetupEventBusOnRecvCall2{

    suspend operator fun invoke() {
            // 播放环音
            RingtoneManager.play(RingtoneManager.RingerTypeEnum.RING)
        }
}
