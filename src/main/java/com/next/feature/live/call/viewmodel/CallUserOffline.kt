/*
 * Function object that ignores its Boolean argument and always returns true.
 */
package com.next.feature.live.call.viewmodel

internal object CallUserOffline : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = true
}
