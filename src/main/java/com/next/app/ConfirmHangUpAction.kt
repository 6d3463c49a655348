/*
 * Wraps a callback as a function object, and invoking it just runs that callback.
 */
package com.next.app

class ConfirmHangUpAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
