/*
 * Reads items[index], so an out-of-range index throws, then always returns null.
 */
package com.next.feature.assets.wallet.fragment

class NullItemTypeLookup(
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
