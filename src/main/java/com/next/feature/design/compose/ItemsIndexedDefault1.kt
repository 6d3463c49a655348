/*
 * Every call throws NullPointerException, whatever the index; nothing is returned.
 */
package com.next.feature.design.compose

class ItemsIndexedDefault1 protected constructor() : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = throw NullPointerException()
}
