/*
 * Stateless singleton whose invoke does nothing; serves as an empty callback.
 */
package com.next.feature.live.call.ui.view

internal object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
