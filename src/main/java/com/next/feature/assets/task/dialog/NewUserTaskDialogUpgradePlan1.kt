/*
 * Singleton callable as a function of VipGoodsInfo; calling it does nothing with the info.
 */
package com.next.feature.assets.task.dialog

import com.next.data.model.goods.VipGoodsInfo

internal object NewUserTaskDialogUpgradePlan1 : (VipGoodsInfo) -> Unit {
    override fun invoke(info: VipGoodsInfo) {
    }
}
