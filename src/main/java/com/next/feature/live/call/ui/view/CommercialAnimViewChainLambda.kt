package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.m_2

private object CommercialAnimViewChainLambda : Function1<a_2, Unit> {
    /** Links g to the scope's c.e (default margins), then sets a 64 by 18 dimension pair. */
    override fun invoke(scope: a_2) {
        // Zero margin pairs with flag 6 here; calls with a nonzero margin pass 4.
        af.d.q(scope.g, scope.c.e, 0f, 6)
        scope.a(scope.c, 0.5f)
        scope.h(m_2.a_2.d(64f))
        scope.g(m_2.a_2.d(18f))
    }
}
