/*
 * Constrains the held view inside a ConstraintSet so it fills the parent horizontally and reaches
 * its bottom, with no top link set, then throws NullPointerException.
 */
package com.next.app.frame.base.ui.decor

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

internal class DecorViewAddLambda(val decorView: DecorView, val view: View) :
    (ConstraintSet) -> Unit {

    override fun invoke(constraints: ConstraintSet) {
        val id: Int? = view.getId()
        val contentFit = DecorView.DEFAULT_STATE
        if (id == null) {
            return
        }
        with(constraints) {
            // In ConstraintSet both MATCH_CONSTRAINT and PARENT_ID equal 0, so these calls match
            // the first five steps of DecorView.constrainTo and leave out its top connection.
            constrainWidth(id, 0)
            constrainHeight(id, 0)
            connect(id, ConstraintSet.START, 0, ConstraintSet.START)
            connect(id, ConstraintSet.END, 0, ConstraintSet.END)
            connect(id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        }
        throw NullPointerException()
    }
}
