/*
 * Stateless singleton that does nothing, for any required () -> Unit callback.
 */
package com.next.feature.live.call.ui.view

internal object EmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}
