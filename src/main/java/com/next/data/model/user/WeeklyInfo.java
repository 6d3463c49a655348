/*
 * Immutable weekly card record holding a raw status code and an expiry timestamp, mapped to JSON
 * keys by Gson and passed between components as a Parcelable. The card counts as active only when
 * the status equals CARD_STATUS_NORMAL, and isActive simply returns isWeekCardActive. The
 * no-argument and int constructors both give status 0 and expiry 0, so such a record is inactive.
 */
package com.next.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class WeeklyInfo implements Parcelable {

    public WeeklyInfo() {
        this(0);
    }

    @SerializedName("week_card_status")
    private final int weekCardStatusInt;

    @SerializedName("expire_ts")
    private final long expireTs;

    // The argument is ignored; all fields take their defaults.
    public WeeklyInfo(int mask) {
        this(0, 0L);
    }

    public WeeklyInfo(int weekCardStatusInt, long expireTs) {
        this.weekCardStatusInt = weekCardStatusInt;
        this.expireTs = expireTs;
    }

    final public boolean isWeekCardActive() {
        // Example: status 1 gives true; status 0, 2 or any other code gives false, whatever the
        // expiry.
        return weekCardStatusInt == CARD_STATUS_NORMAL;
    }

    final public boolean isActive() {
        return isWeekCardActive();
    }

    @Override
    public String toString() {
        return "WeeklyInfo(weekCardStatusInt=" + weekCardStatusInt + ", expireTs=" + expireTs + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WeeklyInfo))
            return false;

        WeeklyInfo that = (WeeklyInfo) o;

        if (weekCardStatusInt != that.weekCardStatusInt)
            return false;
        return expireTs == that.expireTs;
    }

    @Override
    public int hashCode() {
        int result = weekCardStatusInt;
        result = 31 * result + (int) (expireTs ^ (expireTs >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the status as an int, then the expiry as a long; createFromParcel must read them
        // in this same order.
        dest.writeInt(weekCardStatusInt);
        dest.writeLong(expireTs);
    }

    public static final Parcelable.Creator<WeeklyInfo> CREATOR = new Parcelable.Creator<WeeklyInfo>() {
        @Override
        public WeeklyInfo createFromParcel(Parcel source) {
            return new WeeklyInfo(source.readInt(), source.readLong());
        }

        @Override
        public WeeklyInfo[] newArray(int size) {
            return new WeeklyInfo[size];
        }
    };

    /**
     * Keeps the source expiry but forces the status to CARD_STATUS_NORMAL, so the copy is active
     * even if the source was not; a null argument throws NullPointerException.
     */
    public static WeeklyInfo copyAsActive(WeeklyInfo info) {
        return new WeeklyInfo(CARD_STATUS_NORMAL, info.expireTs);
    }

    public static final int CARD_STATUS_NORMAL = 1;
}
