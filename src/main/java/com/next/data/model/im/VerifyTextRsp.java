/*
 * Immutable single-flag result, filled by Gson from the is_pass key and parcelled as one int.
 */
package com.next.data.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VerifyTextRsp implements Parcelable {
    public static final Parcelable.Creator<VerifyTextRsp> CREATOR = new ParcelCreator();
    @SerializedName("is_pass")
    public final boolean pass;

    public VerifyTextRsp() {
        // Defaults to true, so when Gson builds through this constructor and the JSON has no
        // is_pass key, pass stays true.
        this(true);
    }

    public VerifyTextRsp(boolean pass) {
        this.pass = pass;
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
        return (obj instanceof VerifyTextRsp) && this.pass == ((VerifyTextRsp) obj).pass;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only this flag: 1 for true and 0 for false.
        return this.pass ? 1 : 0;
    }

    @Override
    public String toString() {
        return "VerifyTextRsp(pass=" + this.pass + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.pass ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyTextRsp> {
        @Override
        public VerifyTextRsp createFromParcel(Parcel parcel) {
            return new VerifyTextRsp(parcel.readInt() != 0);
        }

        @Override
        public VerifyTextRsp[] newArray(int size) {
            return new VerifyTextRsp[size];
        }
    }
}
