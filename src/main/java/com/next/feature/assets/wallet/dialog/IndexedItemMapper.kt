/*
 * Turns an item-level function into an index-level one; an index outside 0 until items.size makes
 * items[index] throw.
 */
package com.next.feature.assets.wallet.dialog

import model.SkuUiModel

/**
 * 按下标取出列表元素后交给 mapper 计算结果。
 */
class IndexedItemMapper(
    private val items: List<SkuUiModel>,
    private val mapper: (SkuUiModel) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper.invoke(items[index])
}
