/*
 * Shared function object whose invoke does nothing, for use where a callback is required.
 */
package com.next.feature.design.placeholder

internal object DataEmptyViewNoOp : () -> Unit {
    override fun invoke() {
        // ignored
    }
}
