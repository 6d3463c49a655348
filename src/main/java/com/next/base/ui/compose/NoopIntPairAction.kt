/*
 * A two-int function object that ignores both values, usable as a default callback.
 */
package com.next.base.ui.compose

internal object NoopIntPairAction : (Int, Int) -> Unit {
    override operator fun invoke(first: Int, second: Int) {
        // No-op
    }
}
