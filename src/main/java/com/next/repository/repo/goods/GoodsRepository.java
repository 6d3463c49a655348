package com.next.repository.repo.goods;

import app.bean.RechargeDialogData;
import app.bean.RechargePanelData;
import app.bean.VipGoodsListRsp;
import app.paging.Result2;

import com.next.data.model.goods.RechargeDialogScene;
import com.next.data.model.user.VipType;
import com.next.data.model.wallet.PType;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function, so the Result2 arrives through the continuation and
 * the returned Object may be the suspension marker.
 */
public interface GoodsRepository {
    Object getRechargeDialogGoods(RechargeDialogScene rechargeDialogScene, Continuation<? super Result2<RechargeDialogData>> continuation);

    Object getVipGoods(VipType vipType, Continuation<? super Result2<VipGoodsListRsp>> continuation);

    Object purchaseGoods(PType pType, int i, int i2, Continuation<? super Result2<RechargePanelData>> continuation);
}
