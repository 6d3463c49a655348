/*
 * Stateless zero-argument callback; invoking it does nothing and returns Unit.
 */
package com.next.feature.live.call.ui.view

private object NoOpActionFifth : Function0<Unit> {
    override fun invoke() = Unit
}
