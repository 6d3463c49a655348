package com.next.feature.live.call.ui.view

/**
 * Two's-complement overflow makes Int.MIN_VALUE negate to itself.
 */
private object AcceptedNegateFirst : Function1<Int, Int> {
    /**
     * Negates the given value.
     */
    override fun invoke(value: Int): Int = -value
}
