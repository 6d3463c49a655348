/*
 * Selects a filter item by passing index to state.wO, then reports state.gX(), the bean's key and
 * its intensity through onIntensity; wO runs first, so gX is read after it.
 */
package com.next.feature.facebeauty.ui

import androidx.compose.runtime.bTi
import app.beauty.data.FaceBeautyFilterBean
import functions.Function0
import functions.TernaryFunction

internal class BeautyFilterSelectAction(private val index: Int, private val onIntensity: TernaryFunction<Int, String, Double, Unit>, private val bean: FaceBeautyFilterBean, private val state: bTi) : Function0<Unit> {
    override fun invoke() {
        state.wO(index); onIntensity(state.gX(), bean.key.value, bean.intensity)
    }
}
