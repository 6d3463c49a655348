/*
 * Update function that requires a Boolean input and always returns true.
 */
package com.next.feature.live.call.viewmodel

internal object VideoCallViewModelInit11Predicate : Function1<Any, Boolean> {
    override fun invoke(value: Any): Boolean {
        val isNetworkInstability = value as Boolean
        return true
    }
}
