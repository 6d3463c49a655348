/*
 * Applies constraints relative to the parent of a ConstrainScope. Any other argument type makes
 * the cast throw ClassCastException.
 */
package com.next.feature.main.stream.components

import androidx.constraintlayout.compose.ConstrainScope

object StreamPageSetupConstraints : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val constrainScope = p1 as ConstrainScope
        val parent = constrainScope.parent
        constrainScope.d(parent, 0.5f)
        constrainScope.wO.linkTo(parent.gX)
    }

}
