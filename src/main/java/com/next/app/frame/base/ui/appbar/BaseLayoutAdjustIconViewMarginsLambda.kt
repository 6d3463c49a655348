/*
 * Takes an Int, ignores it, and throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.appbar

internal class BaseLayoutAdjustIconViewMarginsLambda :
    (Int) -> Any? {

    override fun invoke(it: Int): Any? {
        throw NullPointerException()
    }
}
