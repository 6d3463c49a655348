/*
 * Function object that ignores its Boolean argument and always returns false.
 */
package com.next.feature.live.call.viewmodel

internal object CallUserRecover : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = false
}
