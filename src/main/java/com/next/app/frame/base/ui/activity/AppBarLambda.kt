/*
 * Reads ActivityDefaults.appBarValue, then throws NullPointerException on every call.
 */
package com.next.app.frame.base.ui.activity

internal class AppBarLambda : () -> Any? {

    override fun invoke(): Any? {
        val appBarValue = ActivityDefaults.appBarValue
        throw NullPointerException()
    }
}
