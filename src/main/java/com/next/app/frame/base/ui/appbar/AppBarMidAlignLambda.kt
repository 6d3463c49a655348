/*
 * Its init block throws NullPointerException; invoke builds an AppBarMidAlign(null), discards it,
 * then throws.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View

internal class AppBarMidAlignLambda : () -> View {

    init {
        throw NullPointerException()
    }

    override fun invoke(): View {
        AppBarMidAlign(null)
        throw NullPointerException()
    }
}
