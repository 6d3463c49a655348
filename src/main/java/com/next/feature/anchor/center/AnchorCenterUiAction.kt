/*
 * Adapts a Unit-returning callback to a function returning Any: each call runs the wrapped action,
 * then returns Unit.
 */
package com.next.feature.anchor.center

internal class AnchorCenterUiAction(private val action: () -> Unit) : () -> Any {
    override fun invoke(): Any {
        action.invoke()
        return Unit
    }
}
