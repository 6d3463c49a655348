/*
 * A second shared no-op, passed as the cancel action in HangUpClickAction's dialog.
 */
package com.next.app

object EmptyConfirmAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
