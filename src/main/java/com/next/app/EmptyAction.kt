/*
 * A shared no-op action for any place that needs a () -> Unit.
 */
package com.next.app

object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
