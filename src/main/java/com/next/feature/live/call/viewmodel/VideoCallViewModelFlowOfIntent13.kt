/*
 * Switches face beauty on, then applies the current faceBeautyFlow value to the lazily created
 * effect and stores that value.
 */
package com.next.feature.live.call.viewmodel

import app.storage.impl.UserStore

internal suspend fun flowOfIntent13(model: VideoCallViewModel) {
    // Returning early when already enabled means the flip below only ever goes from false to true.
    if (model.faceBeautyEnabled.value) return
    model.faceBeautyEnabled.value = model.faceBeautyEnabled.value.not()

    model.ispFaceBeautyLazy.value.setEnabled(model.faceBeautyFlow.value)

    val beauty = model.faceBeautyFlow.value
    UserStore.writer.putBoolean("face_beauty_switch", beauty)
}
