package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.m_2

private object AcceptedWrapSizeLambda : Function1<a_2, Unit> {
    /**
     * Applies the same m_2.a_2.b() dimension through both h and g.
     */
    override fun invoke(scope: a_2) {
        // m_2.a_2.b() is called once for each setter instead of being shared.
        scope.h(m_2.a_2.b())
        scope.g(m_2.a_2.b())
    }
}
