/*
 * Currency and item kinds used by the wallet, each with an integer code stored in value. The codes
 * skip numbers, so a type must be matched by its value, not by its ordinal.
 */
package com.next.data.model.wallet;

public enum CurrencyType {

    /**
     * (none)
     */
    CURRENCY_TYPE_NONE(-1),

    /**
     * CH
     */
    CURRENCY_TYPE_CH(0),

    /**
     * 金币
     */
    CURRENCY_TYPE_COIN(2),

    /**
     * 钻石
     */
    CURRENCY_TYPE_DIAMOND(3),

    /**
     * 视频卡
     */
    CURRENCY_TYPE_VIDEO_CARD(6),

    /**
     * VIP卡
     */
    CURRENCY_TYPE_VIP_CARD(11),

    /**
     * 水晶
     */
    CURRENCY_TYPE_CRYSTAL(12),

    /**
     * 礼物
     */
    CURRENCY_TYPE_GIFT(13),

    /**
     * 周卡
     */
    CURRENCY_TYPE_WEEKLY_CARD(20);

    /**
     * CURRENCY_TYPE_NONE uses -1, keeping it apart from CURRENCY_TYPE_CH at 0.
     */
    public final int value;

    CurrencyType(int value) {
        this.value = value;
    }
}
