/*
 * Immutable value holding a talk time and an earn amount, filled by Gson from the JSON keys
 * talk_time and earn and passed between Android components as a Parcelable. writeToParcel writes
 * talkTime then earn, and ParcelCreator reads them back in the same order into the (talkTime,
 * earn) constructor; equals and hashCode use both fields.
 */
package com.next.data.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CallCheckoutInfo implements Parcelable {
    public static final Parcelable.Creator<CallCheckoutInfo> CREATOR = new ParcelCreator();
    @SerializedName("earn")
    public final int earn;
    @SerializedName("talk_time")
    public final long talkTime;

    public CallCheckoutInfo() {
        // Zero for both fields; the chained constructor takes talkTime first, then earn.
        this(0L, 0);
    }

    public CallCheckoutInfo(long talkTime, int earn) {
        this.talkTime = talkTime;
        this.earn = earn;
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
        if (!(obj instanceof CallCheckoutInfo)) {
            return false;
        }
        CallCheckoutInfo callCheckoutInfo = (CallCheckoutInfo) obj;
        return this.talkTime == callCheckoutInfo.talkTime && this.earn == callCheckoutInfo.earn;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XOR of its high and low 32 bits, then mixes in earn; e.g.
        // talkTime 1, earn 2 gives 1*31+2 = 33.
        return (int) (this.talkTime ^ (this.talkTime >>> 32)) * 31 + this.earn;
    }

    @Override
    public String toString() {
        return "CallCheckoutInfo(talkTime=" + this.talkTime + ", earn=" + this.earn + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match createFromParcel: the long first, then the int.
        parcel.writeLong(this.talkTime);
        parcel.writeInt(this.earn);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CallCheckoutInfo> {
        @Override
        public CallCheckoutInfo createFromParcel(Parcel parcel) {
            return new CallCheckoutInfo(parcel.readLong(), parcel.readInt());
        }

        @Override
        public CallCheckoutInfo[] newArray(int size) {
            return new CallCheckoutInfo[size];
        }
    }
}
