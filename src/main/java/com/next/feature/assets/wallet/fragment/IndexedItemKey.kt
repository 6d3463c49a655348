/*
 * Returns keyFn applied to the index and the item there; an out-of-range index throws.
 */
package com.next.feature.assets.wallet.fragment

class IndexedItemKey<T>(
    val keyFn: (Int, T) -> Any,
    val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyFn(index, items[index])
    }
}
