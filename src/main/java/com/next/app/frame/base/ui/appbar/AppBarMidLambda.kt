/*
 * Its init block throws NullPointerException; invoke builds an AppBarMid(null, null, 0), discards
 * it, then throws.
 */
package com.next.app.frame.base.ui.appbar

import android.widget.TextView

internal class AppBarMidLambda : () -> TextView {

    init {
        throw NullPointerException()
    }

    override fun invoke(): TextView {
        AppBarMid(null, null,0)
        throw NullPointerException()
    }
}
