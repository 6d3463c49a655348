/*
 * Accepts an Icon and returns Unit immediately without touching it.
 */
package com.next.app.frame.base.ui.appbar

internal class BaseLayoutAddLambda : (Icon) -> Unit {
    override fun invoke(icon: Icon) {
    }
}
