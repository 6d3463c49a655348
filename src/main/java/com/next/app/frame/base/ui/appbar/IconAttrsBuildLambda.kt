/*
 * Takes a View, ignores it, and throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.appbar

import android.view.View

internal class IconAttrsBuildLambda : (View) -> Unit {

    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
