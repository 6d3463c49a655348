/*
 * Tracks whether an upgrade plan is chosen: an idle singleton with no data, or a selected state
 * holding plan detail, goods info and the caller's source.
 */
package com.next.feature.assets.vip;

import app.bean.VipGoodsDetail;

import com.next.base.ui.framework.Placeholder;
import com.next.data.model.goods.VipGoodsInfo;

public abstract class UpgradePlanState extends Placeholder {

    public static final class UpgradePlanIdleState extends UpgradePlanState {
        /**
         * This is the one shared idle instance, so it can be matched by reference.
         */
        public static final UpgradePlanIdleState INSTANCE = new UpgradePlanIdleState();
    }

    public static final class UpgradePlanSelectedState extends UpgradePlanState {
        public final VipGoodsDetail plan;
        public final VipGoodsInfo goodsInfo;
        public final String source;
        public final String planKey;

        public UpgradePlanSelectedState(VipGoodsDetail vipGoodsDetail, VipGoodsInfo vipGoodsInfo, String source) {
            this.plan = vipGoodsDetail;
            this.goodsInfo = vipGoodsInfo;
            this.source = source;
            // The key is always this fixed value whatever the arguments; only source varies per
            // caller.
            this.planKey = "upgrade_plan";
        }
    }
}
