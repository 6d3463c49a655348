/*
 * A second singleton whose invoke does nothing, distinct by identity from DataEmptyViewNoOp.
 */
package com.next.feature.design.placeholder

internal object PageDataEmptyViewNoOp : () -> Unit {
    override fun invoke() {
        // ignored
    }
}
