/*
 * Replays the current pick of the active beauty tab as a callback: the value of state.gX() is used
 * as a position into the list matching type, and that item's key, or for filters its position, key
 * and intensity, is passed on.
 */
package com.next.feature.facebeauty.ui

import androidx.compose.runtime.bTi
import app.beauty.data.FaceBeautyBean
import app.beauty.data.FaceBeautyFilterBean
import functions.TernaryFunction
import functions.UnaryFunction

internal class BeautyActionViewTask(
    private val type: BeautyController.BeautyType,
    private val skinBeans: List<FaceBeautyBean>,
    private val onSkinKey: UnaryFunction<String, Unit>,
    private val faceBeans: List<FaceBeautyBean>,
    private val filterBeans: List<FaceBeautyFilterBean>,
    private val onIntensity: TernaryFunction<Int, String, Double, Unit>,
    private val state: bTi
) {
    fun run() {
        when (type) {
            BeautyController.BeautyType.NONE -> {
            }
            BeautyController.BeautyType.SKIN -> {
                // A position outside skinBeans, or a null key, makes run return without calling
                // anything.
                val key = skinBeans.getOrNull(state.gX())?.key?.value ?: return
                onSkinKey(key)
            }
            BeautyController.BeautyType.FACE -> {
                val key = faceBeans.getOrNull(state.gX())?.key?.value ?: return
                onSkinKey(key)
            }
            BeautyController.BeautyType.FILTER -> {
                val item = filterBeans.getOrNull(state.gX()) ?: return
                // Only FILTER reports an intensity; SKIN and FACE both report through onSkinKey.
                onIntensity(state.gX(), item.key.value, item.intensity)
            }
        }
    }
}
