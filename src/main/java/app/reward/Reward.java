/*
 * Holds one reward as an amount and a numeric type from JSON keys num and reward_type. It compares
 * by value and maps the type to a CurrencyType.
 */
package app.reward;

import com.next.data.model.wallet.CurrencyType;

/**
 * 奖励
 *
 * @param rewardType int类型的reward 类型
 */
public final class Reward {
    @com.google.gson.annotations.SerializedName("num")
    public final int num;
    @com.google.gson.annotations.SerializedName("reward_type")
    public final int rewardType;

    public Reward(int num, int rewardType) {
        this.num = num;
        this.rewardType = rewardType;
    }

    /**
     * Defaults to num 0 and rewardType 0, which getCurrencyType maps to CURRENCY_TYPE_CH.
     */
    public Reward() {
        this(0, 0);
    }

    public final String toString() {
        StringBuilder STR;
        STR = new StringBuilder();
        STR.append("Reward(num=");
        STR.append(this.num);
        // The printed label is rewardTypeInt, not the field name rewardType.
        STR.append(", rewardTypeInt=");
        return STR.append(this.rewardType).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Reward) {
                Reward reward = (Reward) obj;
                if (this.num == reward.num) {
                    if (this.rewardType == reward.rewardType) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds num then rewardType with multiplier 31. For num 5 and rewardType 3, the hash is
        // 5*31 + 3 = 158.
        return this.rewardType + (this.num * 31);
    }

    public final CurrencyType getCurrencyType() {
        int i = this.rewardType;
        // Checks the ids in the order 0, 3, 2, 11, 6, 12, 13, 20. The order does not matter
        // because every test is an exact match. The mapping is the same as
        // AssetChangeEvent.getCurrencyType. Any unlisted type, such as 1 or 7, gives
        // CURRENCY_TYPE_NONE.
        return i == 0 ? CurrencyType.CURRENCY_TYPE_CH : i == 3 ? CurrencyType.CURRENCY_TYPE_DIAMOND : i == 2 ? CurrencyType.CURRENCY_TYPE_COIN : i == 11 ? CurrencyType.CURRENCY_TYPE_VIP_CARD : i == 6 ? CurrencyType.CURRENCY_TYPE_VIDEO_CARD : i == 12 ? CurrencyType.CURRENCY_TYPE_CRYSTAL : i == 13 ? CurrencyType.CURRENCY_TYPE_GIFT : i == 20 ? CurrencyType.CURRENCY_TYPE_WEEKLY_CARD : CurrencyType.CURRENCY_TYPE_NONE;
    }
}
