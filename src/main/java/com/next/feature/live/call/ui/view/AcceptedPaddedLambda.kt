package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.m_2

private object AcceptedPaddedLambda : Function1<a_2, Unit> {
    /**
     * Links between the scope's c.b and c.d with 20 margins on both sides, then sets
     * the h and g dimensions.
     */
    override fun invoke(scope: a_2) {
        // Equal 20 values on both sides; the third float stays 0, with flag 112.
        a_2.f(scope, scope.c.b, scope.c.d, 20f, 20f, 0f, 112)
        scope.h(m_2.a_2.a())
        scope.g(m_2.a_2.c())
    }
}
