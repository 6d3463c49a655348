/*
 * Stateless singleton returning Unit immediately, an empty () -> Unit callback.
 */
package com.next.feature.live.call.ui.view

internal object EmptyAction5 : () -> Unit {
    override fun invoke() = Unit
}
