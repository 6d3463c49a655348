/*
 * Adapts onDelete to a no-argument function that forwards every call.
 */
package com.next.feature.design.compose

internal class DeleteBtn11(private val onDelete: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDelete.invoke()
    }
}
