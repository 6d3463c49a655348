/*
 * Its init block throws NullPointerException; invoke builds an AppBarEnd(null), discards it, then
 * throws.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View

internal class AppBarEndLambda : () -> View {

    init {
        throw NullPointerException()
    }

    override fun invoke(): View {
        AppBarEnd(null)
        throw NullPointerException()
    }
}
