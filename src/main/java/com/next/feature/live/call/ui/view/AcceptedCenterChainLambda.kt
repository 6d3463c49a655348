package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.m_2

private class AcceptedCenterChainLambda(private val ref: b, private val otherRef: b) : Function1<a_2, Unit> {
    /**
     * Links between the scope's c.b and the first reference's b, then links g to the
     * second reference's c with a 20 margin.
     */
    override fun invoke(scope: a_2) {
        scope.h(m_2.a_2.a())
        // Passes three zero floats with flag 124; the padded variants pass 20, 20, 0 with 112.
        a_2.f(scope, scope.c.b, ref.b, 0f, 0f, 0f, 124)
        af.d.q(scope.g, otherRef.c, 20f, 4)
    }
}
