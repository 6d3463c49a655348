/*
 * A zero-argument action that does nothing, usable as a placeholder callback.
 */
package com.next.app

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
