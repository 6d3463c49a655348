/*
 * Takes a View, ignores it, and throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View

internal class ViewAttrsBuildLambda : (View) -> Unit {
    override fun invoke(view: View) {
        throw NullPointerException()
    }
}
