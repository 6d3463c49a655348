/*
 * Adapts a lambda into a function object whose invoke simply forwards to it.
 */
package com.next.feature.design.compose

internal class ChatCardOutfitClickWrapper(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
