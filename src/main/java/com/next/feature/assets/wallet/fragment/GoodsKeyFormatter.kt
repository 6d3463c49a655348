/*
 * Builds the key as goodsId, an underscore and the index; goods "a1" at index 2 gives "a1_2".
 */
package com.next.feature.assets.wallet.fragment

import goods.RechargeGoods

internal object GoodsKeyFormatter : (Int, RechargeGoods) -> String {
    override fun invoke(index: Int, info: RechargeGoods): String {
        return "${info.goodsId}_$index"
    }
}
