package com.next.feature.live.call.ui.floatwindow

/**
 * Close handler that does nothing when invoked.
 */
private object OnCloseNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
