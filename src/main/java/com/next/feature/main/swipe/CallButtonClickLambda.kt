/*
 * Callback that forwards each invocation to the wrapped onClick and adds no other behaviour.
 */
package com.next.feature.main.swipe

internal class CallButtonClickLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
