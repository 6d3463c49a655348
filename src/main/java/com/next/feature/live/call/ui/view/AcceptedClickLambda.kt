package com.next.feature.live.call.ui.view

/**
 * The argument is fixed at true, so the wrapped callback never gets false from here.
 */
private class AcceptedClickLambda(private val onClick: Function1<Boolean, Unit>) : Function0<Unit> {
    /**
     * Passes true to the wrapped callback.
     */
    override fun invoke() { onClick(true) }
}
