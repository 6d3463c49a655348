/*
 * Wraps a no-argument lambda in a class whose invoke forwards to it.
 */
package com.next.feature.design.placeholder

private class DataEmptyViewCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
