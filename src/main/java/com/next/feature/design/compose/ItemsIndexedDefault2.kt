/*
 * Takes an ae5 value and an index, and every call throws NullPointerException without reading
 * either.
 */
package com.next.feature.design.compose

class ItemsIndexedDefault2 protected constructor() : (androidx.compose.foundation.lazy.grid.ae5, Int) -> Any? {
    override fun invoke(p1: androidx.compose.foundation.lazy.grid.ae5, p2: Int): Any? = throw NullPointerException()
}
