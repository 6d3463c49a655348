/*
 * Its init block throws NullPointerException, and invoke ignores its View and throws as well.
 */
package com.next.app.frame.base.ui.decor

import android.view.View

internal class ErrorViewExRetryWithLambda : (View) -> Unit {

    init {
        throw NullPointerException()
    }

    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
