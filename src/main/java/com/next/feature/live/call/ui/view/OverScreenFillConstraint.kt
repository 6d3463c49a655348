/*
 * Applied to the background reference in OverScreenContent, it passes m_2.a_2.b() to h and then
 * the result of a second b() call to g.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.m_2

internal object OverScreenFillConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope): Unit {
        val constrainScope = p1
        val dimensions = m_2.a_2
        constrainScope.h(dimensions.b())
        constrainScope.g(dimensions.b())
    }
}
