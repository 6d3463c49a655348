package com.next.feature.anchor.price.dialog

internal class CountDownTickLambda(
    val removePriceItem: () -> Unit,
) : () -> Unit {
    /**
     * Passes the countdown's finish event straight to the wrapped callback.
     */
    override fun invoke() {
        removePriceItem.invoke()
    }
}
