/*
 * Zero-argument function with no side effects; every call just returns Unit.
 */
package com.next.feature.live.call.ui.view

private object NoOpActionFirst : Function0<Unit> {
    override fun invoke() = Unit
}
