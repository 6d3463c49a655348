/*
 * Suspends while feeding every cameraType value into CameraTypeSink.
 */
package com.next.feature.live.call.internal

object CameraTypeObserver {
    suspend fun observe() {
        with(MediaCallInvitationManager) {
            cameraType.collect(CameraTypeSink)
        }
    }
}
