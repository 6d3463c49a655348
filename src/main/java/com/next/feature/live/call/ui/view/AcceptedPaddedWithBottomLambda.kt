package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.m_2

private object AcceptedPaddedWithBottomLambda : Function1<a_2, Unit> {
    /**
     * Links between the scope's c.b and c.d with 20 margins, links g to the scope's c.e
     * with an 80 margin, then sets the h and g dimensions.
     */
    override fun invoke(scope: a_2) {
        // Same padded link as AcceptedPaddedLambda; the extra 80 link on g follows, before the
        // dimensions are set.
        a_2.f(scope, scope.c.b, scope.c.d, 20f, 20f, 0f, 112)
        af.d.q(scope.g, scope.c.e, 80f, 4)
        scope.h(m_2.a_2.a())
        scope.g(m_2.a_2.c())
    }
}
