/*
 * Stateless singleton that returns each SkuUiModel's goodsId, so equal ids yield equal results.
 */
package com.next.feature.assets.wallet.dialog

import model.SkuUiModel

/**
 * 以商品 id 作为网格项的 key。
 */
internal object GoodsIdSelector : (SkuUiModel) -> Long {
    override fun invoke(item: SkuUiModel): Long = item.goodsId
}
