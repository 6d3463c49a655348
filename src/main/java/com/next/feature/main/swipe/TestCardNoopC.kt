package com.next.feature.main.swipe

/**
 * TestCard passes this as SwipeTipsView's fifth argument. Invoking it does nothing.
 */
object TestCardNoopC : () -> Unit {
    override operator fun invoke() = Unit
}
