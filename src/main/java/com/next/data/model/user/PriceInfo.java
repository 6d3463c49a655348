/*
 * Immutable price record holding a price, a level and a lock flag, mapped to JSON keys by Gson
 * through the serialized names and passed between Android components as a Parcelable. The
 * no-argument constructor gives price 0, level 0 and locked true. Equality and hashing use all
 * three fields, so records with equal values act as the same key in sets and maps.
 */
package com.next.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PriceInfo implements Parcelable {

    public PriceInfo() {
        this(0, 0, true);
    }

    @SerializedName("price")
    private final int price;
    @SerializedName("level")
    private final int level;
    @SerializedName("is_lock")
    private final boolean isLocked;

    public PriceInfo(int price, int level, boolean isLocked) {
        this.price = price;
        this.level = level;
        this.isLocked = isLocked;
    }

    public final int getPrice() {
        return price;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    @Override
    public String toString() {
        return "PriceInfo(price=" + price + ", level=" + level + ", isLocked=" + isLocked + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PriceInfo))
            return false;

        PriceInfo priceInfo = (PriceInfo) o;

        if (price != priceInfo.price)
            return false;
        if (level != priceInfo.level)
            return false;
        return isLocked == priceInfo.isLocked;
    }

    @Override
    public int hashCode() {
        // Example: price 10, level 2, locked gives (10*31+2)*31+1 = 9673.
        int result = price;
        result = 31 * result + level;
        result = 31 * result + (isLocked ? 1 : 0);
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeInt(level);
        // The flag travels as an int, 1 for true and 0 for false; the creator treats any nonzero
        // value as true.
        dest.writeInt(isLocked ? 1 : 0);
    }

    public static final Parcelable.Creator<PriceInfo> CREATOR = new Parcelable.Creator<PriceInfo>() {
        @Override
        public PriceInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads follow the price, level,
            // lock order of writeToParcel.
            return new PriceInfo(source.readInt(), source.readInt(), source.readInt() != 0);
        }

        @Override
        public PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
