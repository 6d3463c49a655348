/*
 * Invokes the callback directly on the caller's thread with no error handling.
 */
package com.next.base.ui.compose

internal fun runCallback(callback: () -> Unit) {
    callback()
}
