/*
 * One check-in day, read by Gson from check_state, reward_type, reward_num and day. Its raw
 * integer codes are turned into enums on read. copyAsClaimed derives a claimed copy, and equals
 * and hashCode compare the raw codes.
 */
package com.next.data.model.event;

import com.next.data.model.wallet.CurrencyType;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CheckInInfo implements Serializable {
    @SerializedName("check_state")
    private final int checkState;

    @SerializedName("reward_type")
    public final int rewardType;

    @SerializedName("reward_num")
    public final int rewardNum;

    @SerializedName("day")
    public final int day;

    public enum CheckState {
        UNCLAIMED(1), CLAIMED(2), EXPIRED(3);
        CheckState(int value) {}
    }

    /**
     * Codes 2 and 3 map to CLAIMED and EXPIRED; every other value, including 0 and 1, reads as
     * UNCLAIMED.
     */
    public final CheckState getCheckState() {
        if (checkState == 2) return CheckState.CLAIMED;
        if (checkState == 3) return CheckState.EXPIRED;
        return CheckState.UNCLAIMED;
    }

    /**
     * Unlisted codes, such as 1, fall back to CURRENCY_TYPE_NONE.
     */
    public final CurrencyType getCurrencyType() {
        if (rewardType == 0) return CurrencyType.CURRENCY_TYPE_CH;
        if (rewardType == 2) return CurrencyType.CURRENCY_TYPE_COIN;
        if (rewardType == 12) return CurrencyType.CURRENCY_TYPE_CRYSTAL;
        if (rewardType == 3) return CurrencyType.CURRENCY_TYPE_DIAMOND;
        if (rewardType == 11) return CurrencyType.CURRENCY_TYPE_VIP_CARD;
        if (rewardType == 6) return CurrencyType.CURRENCY_TYPE_VIDEO_CARD;
        if (rewardType == 13) return CurrencyType.CURRENCY_TYPE_GIFT;
        if (rewardType == 20) return CurrencyType.CURRENCY_TYPE_WEEKLY_CARD;
        return CurrencyType.CURRENCY_TYPE_NONE;
    }

    /**
     * The int argument is ignored; the result has state 0, reward type 0, one reward and day 1,
     * which reads as UNCLAIMED with CURRENCY_TYPE_CH.
     */
    public CheckInInfo(int i) {
        this(0, 0, 1, 1);
    }

    public CheckInInfo() {
        this(0);
    }

    public CheckInInfo(int checkState, int rewardType, int rewardNum, int day) {
        this.checkState = checkState;
        this.rewardType = rewardType;
        this.rewardNum = rewardNum;
        this.day = day;
    }

    /**
     * Returns a new object with state 2 and the other fields copied; the argument is left
     * unchanged.
     */
    public static CheckInInfo copyAsClaimed(CheckInInfo info) {
        return new CheckInInfo(2, info.rewardType, info.rewardNum, info.day);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckInInfo)) return false;
        CheckInInfo o = (CheckInInfo) other;
        // Raw codes are compared, so states 0 and 1 are unequal even though both read as
        // UNCLAIMED.
        if (checkState != o.checkState) return false;
        if (rewardType != o.rewardType) return false;
        if (rewardNum != o.rewardNum) return false;
        if (day != o.day) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Example: state 2, type 3, num 10, day 1 gives ((2*31+3)*31+10)*31+1 = 62776.
        int result = checkState;
        result = 31 * result + rewardType;
        result = 31 * result + rewardNum;
        result = 31 * result + day;
        return result;
    }

    @Override public final String toString() {
        return "CheckInInfo(checkStateInt=" + checkState + ", rewardTypeInt=" + rewardType + ", rewardNum=" + rewardNum + ", day=" + day + ")";
    }
}
