/*
 * Takes a View, ignores it, and throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.decor

import android.view.View

internal class ErrorViewExRetryClickLambda : (View) -> Unit {

    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
