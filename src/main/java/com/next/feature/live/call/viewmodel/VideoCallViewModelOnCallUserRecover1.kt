/*
 * Update function that requires a Boolean input and always returns false.
 */
package com.next.feature.live.call.viewmodel

internal object VideoCallViewModelOnCallUserRecover1 : Function1<Any, Boolean> {
    override fun invoke(value: Any): Boolean {
        val it = value as Boolean
        return false
    }
}
