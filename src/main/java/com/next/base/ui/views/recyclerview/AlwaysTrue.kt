/*
 * A position predicate that accepts every index it is given.
 */
package com.next.base.ui.views.recyclerview

internal object AlwaysTrue : (Int) -> Boolean {

    override fun invoke(position: Int): Boolean {
        return true
    }
}
