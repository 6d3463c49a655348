/*
 * Its init block throws NullPointerException; invoke creates a View with id R.id.app_bar_divider,
 * passes null to AppBar.applyDivider, then throws.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View
import com.next.lovey.R

internal class AppBarDividerLambda : () -> View {

    init {
        throw NullPointerException()
    }

    override fun invoke(): View {
        View(null).apply { id = R.id.app_bar_divider }
        AppBar.applyDivider(null)
        throw NullPointerException()
    }
}
