/*
 * Stateless no-op singleton, usable wherever a () -> Unit is needed.
 */
package com.next.feature.live.call.ui.view

internal object EmptyAction4 : () -> Unit {
    override fun invoke() = Unit
}
