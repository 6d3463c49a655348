package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.FlowCollector

internal val CameraTypeSink =
    FlowCollector<CameraType> { value ->
        currentSession?.run {
            updateCamera(value, cameraEnabled.value)
        }
    }
