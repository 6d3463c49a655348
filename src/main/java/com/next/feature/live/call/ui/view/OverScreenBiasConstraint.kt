/*
 * Applied to the content reference in OverScreenContent, it calls a(parent, 0.5f) and then
 * c(parent, 0.3f), where parent is the scope's c.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.ConstrainScope

internal object OverScreenBiasConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope): Unit {
        val constrainScope = p1
        val parent = p1.c
        constrainScope.a(parent, 0.5f)
        constrainScope.c(parent, 0.3f)
    }
}
