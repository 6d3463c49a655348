/*
 * Stateless no-op singleton that fills a () -> Unit slot with nothing.
 */
package com.next.feature.live.call.ui.view

internal object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
