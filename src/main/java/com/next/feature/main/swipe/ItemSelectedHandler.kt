/*
 * Converts a selected index to its FloatingEvent and forwards it. An index outside items throws
 * IndexOutOfBoundsException.
 */
package com.next.feature.main.swipe

import app.reward.FloatingEvent

class ItemSelectedHandler(
    private val items: List<FloatingEvent>,
    private val onItemSelected: (FloatingEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) = onItemSelected(items[index])
}
