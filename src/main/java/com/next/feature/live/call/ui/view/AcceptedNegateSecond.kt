package com.next.feature.live.call.ui.view

/**
 * Example: 5 gives -5, and Int.MIN_VALUE overflows back to itself.
 */
private object AcceptedNegateSecond : Function1<Int, Int> {
    /**
     * Negates the given value.
     */
    override fun invoke(value: Int): Int = -value
}
