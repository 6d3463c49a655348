/*
 * Same index-to-item adaptation, but fixed to NullKeyFunction, so every in-range index yields
 * null.
 */
package com.next.feature.assets.wallet.dialog

import model.SkuUiModel

/**
 * 按下标取出列表元素后交给 [NullKeyFunction] 计算结果。
 */
class IndexedItemMapperWithKey(
    private val items: List<SkuUiModel>,
    private val mapper: NullKeyFunction,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
