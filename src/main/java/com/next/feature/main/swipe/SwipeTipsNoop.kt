package com.next.feature.main.swipe

/**
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
object SwipeTipsNoop : () -> Unit {
    override operator fun invoke() = Unit
}
