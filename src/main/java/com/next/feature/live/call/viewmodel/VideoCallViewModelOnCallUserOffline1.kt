/*
 * Update function that requires a Boolean input and always returns true.
 */
package com.next.feature.live.call.viewmodel

internal object VideoCallViewModelOnCallUserOffline1 : Function1<Any, Boolean> {
    override fun invoke(value: Any): Boolean {
        val currentOfflineState = value as Boolean
        return true
    }
}
