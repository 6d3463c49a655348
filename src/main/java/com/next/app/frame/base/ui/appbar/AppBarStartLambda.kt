/*
 * Its init block throws NullPointerException; invoke builds an AppBarStart(null), discards it,
 * then throws.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View

internal class AppBarStartLambda : () -> View {

    init {
        throw NullPointerException()
    }

    override fun invoke(): View {
        AppBarStart(null)
        throw NullPointerException()
    }

}
