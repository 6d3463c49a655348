/*
 * Pushes every mirrorMode value to the current session's RTM client expansion; observe suspends
 * for as long as the flow is collected.
 */
package com.next.feature.live.call.internal

import com.next.base.mediator.isp.RtmVideoMirrorMode
import kotlinx.coroutines.flow.FlowCollector

object VideoMirrorModeObserver {
    suspend fun observe() {
        with(MediaCallInvitationManager) {
            mirrorMode.collect(VideoMirrorModeCollector)
        }
    }

    private object VideoMirrorModeCollector : FlowCollector<RtmVideoMirrorMode> {
        override suspend fun emit(videoMirrorMode: RtmVideoMirrorMode) {
            with(MediaCallInvitationManager) {
                // If session, client or expansion is null the value is skipped, and this collector
                // never re-applies it later.
                currentSession?.rtmClient?.expansion()?.setVideoMirrorMode(videoMirrorMode)
            }
        }
    }
}
