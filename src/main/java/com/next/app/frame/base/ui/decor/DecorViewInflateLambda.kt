/*
 * Takes a ConstraintSet, leaves it unchanged, and throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.decor

import androidx.constraintlayout.widget.ConstraintSet

internal class DecorViewInflateLambda :

    (ConstraintSet) -> Unit {
    override fun invoke(constraints: ConstraintSet) {
        throw NullPointerException()
    }
}
