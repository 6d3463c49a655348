package com.next.data.model.revenue;

public enum GiftType {
    GIFT_TYPE_NONE(0),      //未定义
    GIFT_TYPE_NORMAL(1),    //普通礼物
    GIFT_TYPE_HEADWEAR(2),  //头饰礼物
    GIFT_TYPE_STORE(3),     //商店礼物
    GIFT_TYPE_SPONSOR(4),   //赞助礼物
    GIFT_TYPE_LUCKY(5),     //幸运礼物
    GIFT_TYPE_SPECIAL(6),   //特殊礼物
    GIFT_TYPE_FLY_MIC(7),   //飞屏礼物
    ;

    /**
     * code equals the ordinal, 0 through 7; inserting a constant mid-list would break that match.
     */
    public final int code;

    GiftType(int code) {
        this.code = code;
    }
}
