/*
 * Immutable count-and-expiry pair, filled by Gson from the JSON keys num and expire_at and
 * parcelled as an int followed by a long, which ParcelCreator reads back in that order through the
 * (num, expireAt) constructor. isAvailable combines both fields with the current clock.
 */
package com.next.data.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FreeChatInfo implements Parcelable {
    public static final Parcelable.Creator<FreeChatInfo> CREATOR = new ParcelCreator();
    @SerializedName("expire_at")
    public final long expireAt;
    @SerializedName("num")
    public final int num;

    public FreeChatInfo() {
        this(0);
    }

    // The argument is not used; all fields take their defaults.
    public FreeChatInfo(int ignored) {
        this(0, 0L);
    }

    public FreeChatInfo(int num, long expireAt) {
        this.num = num;
        this.expireAt = expireAt;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeChatInfo)) {
            return false;
        }
        FreeChatInfo freeChatInfo = (FreeChatInfo) obj;
        return this.num == freeChatInfo.num && this.expireAt == freeChatInfo.expireAt;
    }

    @Override
    public int hashCode() {
        // E.g. num 2, expireAt 5 gives 2*31+5 = 67.
        return (this.num * 31) + (int) (this.expireAt ^ (this.expireAt >>> 32));
    }

    /**
     * Treats expireAt as seconds, scaling it by 1000 to compare with the millisecond clock. Any
     * num other than -1 yields num > 0, and num -1 yields true only once expireAt has passed. E.g.
     * num 3 gives true, num 0 gives false, num -1 with expireAt 0 gives true, and num -1 with a
     * future expireAt gives false.
     */
    public final boolean isAvailable() {
        long expireSeconds = this.expireAt;
        if (expireSeconds * 1000 >= System.currentTimeMillis() || this.num != -1) {
            return this.num > 0;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FreeChatInfo(num=" + this.num + ", expireAt=" + this.expireAt + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.num);
        parcel.writeLong(this.expireAt);
    }

    public static final class ParcelCreator implements Parcelable.Creator<FreeChatInfo> {
        @Override
        public FreeChatInfo createFromParcel(Parcel parcel) {
            return new FreeChatInfo(parcel.readInt(), parcel.readLong());
        }

        @Override
        public FreeChatInfo[] newArray(int size) {
            return new FreeChatInfo[size];
        }
    }
}
