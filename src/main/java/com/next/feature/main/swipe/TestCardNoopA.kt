package com.next.feature.main.swipe

/**
 * TestCard passes this as SwipeTipsView's third argument. Invoking it does nothing.
 */
object TestCardNoopA : () -> Unit {
    override operator fun invoke() = Unit
}
