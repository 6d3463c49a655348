/*
 * Forwards each cameraEnabled emission from MediaCallInvitationManager to the current session,
 * paired with the cameraType value read at that moment; observe suspends while collecting.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

object CameraStateObserver {
    suspend fun observe() {
        with(MediaCallInvitationManager) {
            cameraEnabled.collect(CameraStateCollector)
        }
    }

    /** 更新摄像头
     * - 包括前置/后置/关闭
     * */
    private object CameraStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            with(MediaCallInvitationManager) {
                // With no current session the emission is dropped and not retried.
                currentSession?.updateCamera(cameraType.value, value)
            }
        }
    }
}
