/*
 * Calling this shared zero-argument function has no effect beyond returning Unit.
 */
package com.next.feature.live.call.ui.view

private object NoOpActionSecond : Function0<Unit> {
    override fun invoke() = Unit
}
