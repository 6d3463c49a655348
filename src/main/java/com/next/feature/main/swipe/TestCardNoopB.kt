package com.next.feature.main.swipe

/**
 * TestCard passes this as SwipeTipsView's fourth argument. Invoking it does nothing.
 */
object TestCardNoopB : () -> Unit {
    override operator fun invoke() = Unit
}
