/*
 * A Boolean predicate that returns true whatever argument it receives.
 */
package com.next.app

internal object AlwaysTrue : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean) : Boolean {
        return true
    }
}
