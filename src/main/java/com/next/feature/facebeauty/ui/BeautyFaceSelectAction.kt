/*
 * Selects a face item: state.wO gets the item's index first, then onKey gets the bean's key, so
 * the stored position changes before the key is reported.
 */
package com.next.feature.facebeauty.ui

import androidx.compose.runtime.bTi
import app.beauty.data.FaceBeautyBean
import functions.Function0
import functions.UnaryFunction

internal class BeautyFaceSelectAction(private val index: Int, private val onKey: UnaryFunction<String, Unit>, private val bean: FaceBeautyBean, private val state: bTi) : Function0<Unit> {
    override fun invoke() {
        state.wO(index); onKey(bean.key.value)
    }
}
