/*
 * Forwards each emitted camera type, with the current camera-enabled flag, to the active session,
 * if any.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

internal val CameraTypeSink =
    FlowCollector<CameraType> { value ->
        MediaCallInvitationManager.currentSession?.run {
            updateCamera(value, MediaCallInvitationManager.cameraEnabled.value)
        }
    }
