/*
 * Close callback of type () -> Unit that does nothing.
 */
package com.next.feature.live.call.ui.floatwindow

internal object OnCloseNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
