/*
 * Models a VIP purchase as UI states. Success and failure both carry the plan detail and goods
 * info, failure adds the NetException, loading holds a flag, and idle holds nothing. Which case
 * applies is known only from the subclass.
 */
package com.next.feature.assets.vip;

import app.bean.VipGoodsDetail;

import com.next.app.nettier.okhttp.NetException;
import com.next.base.ui.framework.UiMarker;
import com.next.data.model.goods.VipGoodsInfo;

public abstract class PurchaseState extends UiMarker {

    public static final class PurchaseSucceededState extends PurchaseState {
        public final VipGoodsDetail plan;
        public final VipGoodsInfo goodsInfo;

        public PurchaseSucceededState(VipGoodsDetail vipGoodsDetail, VipGoodsInfo vipGoodsInfo) {
            this.plan = vipGoodsDetail;
            this.goodsInfo = vipGoodsInfo;
        }
    }

    public static final class PurchaseFailedState extends PurchaseState {
        public final VipGoodsDetail plan;
        public final VipGoodsInfo goodsInfo;
        public final NetException error;

        public PurchaseFailedState(VipGoodsDetail vipGoodsDetail, VipGoodsInfo vipGoodsInfo, NetException netException) {
            this.plan = vipGoodsDetail;
            this.goodsInfo = vipGoodsInfo;
            this.error = netException;
        }
    }

    public static final class PurchaseLoadingState extends PurchaseState {
        /**
         * The flag can be false, so a PurchaseLoadingState alone does not mean work is in
         * progress; read isLoading.
         */
        public final boolean isLoading;

        public PurchaseLoadingState(boolean isLoading) {
            this.isLoading = isLoading;
        }
    }

    /**
     * There is no shared instance, unlike UpgradePlanIdleState, so match this state by type, not
     * by reference.
     */
    public static final class PurchaseIdleState extends PurchaseState {
    }
}
