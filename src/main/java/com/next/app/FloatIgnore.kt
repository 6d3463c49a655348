package com.next.app

/**
 * Shared no-op for callbacks whose float value is not needed.
 */
internal object FloatIgnore : (Float) -> Unit {

    override fun invoke(it: Float) {
        // The reported value is not used.
    }
}
