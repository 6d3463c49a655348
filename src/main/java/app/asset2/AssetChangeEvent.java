/*
 * Holds one asset balance change read from the JSON keys asset_id, change_val and balances. It
 * compares by value and maps the numeric asset id to a CurrencyType. The fields are final, and the
 * only constructor sets them to fixed defaults. Any other values therefore have to be written
 * straight into the fields, as Gson does when it builds an object from JSON.
 */
package app.asset2;

import com.next.data.model.wallet.CurrencyType;

public final class AssetChangeEvent {
    @com.google.gson.annotations.SerializedName("asset_id")
    public final int assetId;
    @com.google.gson.annotations.SerializedName("change_val")
    public final long change;
    @com.google.gson.annotations.SerializedName("balances")
    public final long balances;

    /**
     * The default assetId of 2 makes getCurrencyType return CURRENCY_TYPE_COIN.
     */
    public AssetChangeEvent() {
        this.assetId = 2;
        this.change = 0;
        this.balances = 0;
    }

    public String toString() {
        StringBuilder STR;
        STR = new StringBuilder();
        STR.append("AssetChangeEvent(assetId=");
        STR.append(this.assetId);
        STR.append(", change=");
        STR.append(this.change);
        STR.append(", balances=");
        STR.append(this.balances);
        STR.append(")");
        return STR.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetChangeEvent)) {
            return false;
        }
        AssetChangeEvent that = (AssetChangeEvent) obj;
        return this.assetId == that.assetId && this.change == that.change && this.balances == that.balances;
    }

    public int hashCode() {
        // Folds assetId, change and balances in that order with multiplier 31, matching the fields
        // equals compares. For the defaults (2, 0, 0) the result is (0 + 2*31)*31 + 0 = 1922.
        return Long.hashCode(this.balances) + ((Long.hashCode(this.change) + (this.assetId * 0x1F)) * 0x1F);
    }

    /**
     * The hex ids are 0, 2, 12, 3, 11, 6, 13 and 20, the same table Reward.getCurrencyType uses.
     * Any other id, such as 1 or 4, falls through to CURRENCY_TYPE_NONE rather than throwing.
     */
    public CurrencyType getCurrencyType() {
        int i = this.assetId;
        return i == 0 ? CurrencyType.CURRENCY_TYPE_CH :
                i == 0x2 ? CurrencyType.CURRENCY_TYPE_COIN :
                        i == 0xC ? CurrencyType.CURRENCY_TYPE_CRYSTAL :
                                i == 0x3 ? CurrencyType.CURRENCY_TYPE_DIAMOND :
                                        i == 0xB ? CurrencyType.CURRENCY_TYPE_VIP_CARD :
                                                i == 0x6 ? CurrencyType.CURRENCY_TYPE_VIDEO_CARD :
                                                        i == 0xD ? CurrencyType.CURRENCY_TYPE_GIFT :
                                                                i == 0x14 ? CurrencyType.CURRENCY_TYPE_WEEKLY_CARD : CurrencyType.CURRENCY_TYPE_NONE;
    }
}
