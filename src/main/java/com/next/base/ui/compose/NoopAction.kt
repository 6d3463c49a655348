/*
 * A no-argument function object that does nothing, usable as a default callback.
 */
package com.next.base.ui.compose

internal object NoopAction : () -> Unit {
    override operator fun invoke() {
        // No-op
    }
}
