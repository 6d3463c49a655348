/*
 * Success callback that receives the bought VIP goods and ignores them.
 */
package com.next.app

import com.next.data.model.goods.VipGoodsInfo

internal object UpgradePlanSuccessHandler : (VipGoodsInfo) -> Unit {
    override fun invoke(goods: VipGoodsInfo) {
    }
}
