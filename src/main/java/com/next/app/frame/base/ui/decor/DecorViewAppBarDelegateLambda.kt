/*
 * Its init block throws NullPointerException, and invoke ignores the ConstraintSet and throws as
 * well.
 */
package com.next.app.frame.base.ui.decor

import androidx.constraintlayout.widget.ConstraintSet

internal class DecorViewAppBarDelegateLambda : (ConstraintSet) -> Unit {

    init {
        throw NullPointerException()
    }

    override fun invoke(constraints: ConstraintSet) {
        throw NullPointerException()
    }
}
