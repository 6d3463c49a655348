package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.m_2

/** Applies the same fixed 64 dimension through both h and g. */
private object CommercialAnimViewSizeLambda : Function1<a_2, Unit> {
    /**
     * Keep both 64 values equal to match the promise of one shared dimension.
     */
    override fun invoke(scope: a_2) {
        scope.h(m_2.a_2.d(64f))
        scope.g(m_2.a_2.d(64f))
    }
}
