package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.m_2

private class AcceptedEndAlignLambda(private val ref: b) : Function1<a_2, Unit> {
    /**
     * Sets the h and g dimensions and links between the scope's c.c and the reference's e.
     */
    override fun invoke(scope: a_2) {
        scope.h(m_2.a_2.b())
        scope.g(m_2.a_2.a())
        // a_2.e takes two floats plus flag 124, one float fewer than the a_2.f calls.
        a_2.e(scope, scope.c.c, ref.e, 0f, 0f, 124)
    }
}
