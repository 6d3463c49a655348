/*
 * Immutable single-flag result, filled by Gson from the succeeded key and carried between
 * components as a Parcelable holding one int.
 */
package com.next.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class VerifyGenderWomenRsp implements Parcelable {
    public static final Parcelable.Creator<VerifyGenderWomenRsp> CREATOR = new ParcelCreator();
    @SerializedName("succeeded")
    public final boolean succeeded;

    public VerifyGenderWomenRsp() {
        // Defaults to false, so when Gson builds through this constructor and the JSON has no
        // succeeded key, the flag stays false.
        this(false);
    }

    public VerifyGenderWomenRsp(boolean succeeded) {
        this.succeeded = succeeded;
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
        return (obj instanceof VerifyGenderWomenRsp) && this.succeeded == ((VerifyGenderWomenRsp) obj).succeeded;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only this flag: 1 for true and 0 for false.
        return this.succeeded ? 1 : 0;
    }

    @Override
    public String toString() {
        return "VerifyGenderWomenRsp(succeeded=" + this.succeeded + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Stored as 1 or 0, and createFromParcel maps any nonzero int back to true, so the round
        // trip keeps the value.
        parcel.writeInt(this.succeeded ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<VerifyGenderWomenRsp> {
        @Override
        public VerifyGenderWomenRsp createFromParcel(Parcel parcel) {
            return new VerifyGenderWomenRsp(parcel.readInt() != 0);
        }

        @Override
        public VerifyGenderWomenRsp[] newArray(int size) {
            return new VerifyGenderWomenRsp[size];
        }
    }
}
