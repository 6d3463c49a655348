/*
 * Callback that forwards each invocation unchanged to the wrapped onClick, with nothing added.
 */
package com.next.feature.main.swipe

internal class OnClickDelegateLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
