/*
 * Stateless callback that ignores each invocation and simply returns Unit.
 */
package com.next.feature.live.call.ui.view

private object NoOpActionFourth : Function0<Unit> {
    override fun invoke() = Unit
}
