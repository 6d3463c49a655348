/*
 * Wraps a no-argument callback in a function object that just calls it when invoked.
 */
package com.next.feature.wd.activity

internal class PageUi1Lambda31(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
