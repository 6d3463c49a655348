/*
 * Declares the goods lookups: a paged recharge list, VIP goods by type, and the goods for a
 * recharge dialog scene. Each answers with a Result2.
 */
package com.next.repository.repo.goods

import app.bean.RechargeDialogData
import app.bean.RechargePanelData
import app.bean.VipGoodsListRsp
import app.paging.Result2

import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.user.VipType
import com.next.data.model.wallet.PType


interface GoodsRepository {
    /**
     * type may be null; page and pageSize pick the slice of the list.
     */
    suspend fun getRechargeListV2(type: PType?, page: Int, pageSize: Int): Result2<RechargePanelData>
    suspend fun getVipGoodsInfo(type: VipType?): Result2<VipGoodsListRsp>
    suspend fun getSpecialRechargeListV2(scene: RechargeDialogScene): Result2<RechargeDialogData>

    /** The names the callers use. */
    suspend fun getRechargeDialogGoods(rechargeDialogScene: RechargeDialogScene): Result2<RechargeDialogData> =
        getSpecialRechargeListV2(rechargeDialogScene)
    /**
     * Passes a non-null VipType on to getVipGoodsInfo, which also accepts null.
     */
    suspend fun getVipGoods(vipType: VipType): Result2<VipGoodsListRsp> = getVipGoodsInfo(vipType)
}
