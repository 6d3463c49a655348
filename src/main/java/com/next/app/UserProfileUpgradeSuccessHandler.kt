/*
 * Casts the upgrade result to a nullable VipGoodsInfo and does nothing else.
 */
package com.next.app

import com.next.data.model.goods.VipGoodsInfo

internal object UserProfileUpgradeSuccessHandler : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        it as VipGoodsInfo?
    }
}
