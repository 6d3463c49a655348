package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.m_2

private class AcceptedCenterAlignLambda(private val ref: b) : Function1<a_2, Unit> {
    /**
     * Biases against the scope's c at 0.5, links g to the reference's c and applies
     * m_2.a_2.c() through both h and g.
     */
    override fun invoke(scope: a_2) {
        scope.a(scope.c, 0.5f)
        // Zero margin with flag 6, like the other zero-margin links; ref supplies only its c
        // anchor.
        af.d.q(scope.g, ref.c, 0f, 6)
        scope.h(m_2.a_2.c())
        scope.g(m_2.a_2.c())
    }
}
