/*
 * Callback that calls the wrapped onClick once per invocation and does nothing else.
 */
package com.next.feature.main.swipe

internal class OnClickInvokeLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick() 
    }
}
