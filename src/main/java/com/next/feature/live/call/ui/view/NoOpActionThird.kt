/*
 * Stateless no-argument callback; each invocation does nothing and yields Unit.
 */
package com.next.feature.live.call.ui.view

private object NoOpActionThird : Function0<Unit> {
    override fun invoke() = Unit
}
