/*
 * Wraps a click callback so that invoking it forwards straight to that callback.
 */
package com.next.feature.wd.activity

internal class ClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
