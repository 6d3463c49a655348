/*
 * A zero-argument provider that throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.decor

internal class DecorViewLoadingViewProvider : () -> Any? {

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
