/*
 * Immutable VIP record holding a raw type code and an expiry timestamp, mapped to JSON keys by
 * Gson and passed between components as a Parcelable. getVipType turns the raw code into a
 * VipType, and the no-argument and int constructors both end in type 0 and expiry 0, which reads
 * as Ordinary. Equality and hashing use both fields.
 */
package com.next.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VipInfo implements Parcelable {

    public VipInfo() {
        this(0);
    }

    @SerializedName("vip_type")
    private final int vipTypeInt;

    @SerializedName("expire_ts")
    private final long expireTs;

    // The argument is ignored; all fields take their defaults.
    public VipInfo(int mask) {
        this(0, 0L);
    }

    public VipInfo(int vipTypeInt, long expireTs) {
        this.vipTypeInt = vipTypeInt;
        this.expireTs = expireTs;
    }

    final public VipType getVipType() {
        // Example: codes 0, 2 or -1 all give Ordinary; only 1 gives Premium.
        return vipTypeInt == VIP_TYPE_PREMIUM ? VipType.Premium : VipType.Ordinary;
    }

    @Override
    public String toString() {
        return "VipInfo(vipTypeInt=" + vipTypeInt + ", expireTs=" + expireTs + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof VipInfo))
            return false;

        VipInfo vipInfo = (VipInfo) o;

        if (vipTypeInt != vipInfo.vipTypeInt)
            return false;
        return expireTs == vipInfo.expireTs;
    }

    @Override
    public int hashCode() {
        int result = vipTypeInt;
        // Folds the 64-bit timestamp into 32 bits by XOR of its two halves, as Long.hashCode does.
        result = 31 * result + (int) (expireTs ^ (expireTs >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type as an int, then the expiry as a long; createFromParcel reads them back
        // in this same order.
        dest.writeInt(vipTypeInt);
        dest.writeLong(expireTs);
    }

    public static final Parcelable.Creator<VipInfo> CREATOR = new Parcelable.Creator<VipInfo>() {
        @Override
        public VipInfo createFromParcel(Parcel source) {
            return new VipInfo(source.readInt(), source.readLong());
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };

    /**
     * Builds a new record with the same two fields; a null argument throws NullPointerException.
     */
    public static VipInfo copy(VipInfo info) {
        return new VipInfo(info.vipTypeInt, info.expireTs);
    }

    public static final int VIP_TYPE_PREMIUM = 1;
}
