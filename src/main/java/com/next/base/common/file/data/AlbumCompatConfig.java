/*
 * A Parcelable config with no fields; its parcel form is a single int.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class AlbumCompatConfig implements Parcelable {
    public static final Parcelable.Creator<AlbumCompatConfig> CREATOR = new Creator();

    public static class Creator implements Parcelable.Creator<AlbumCompatConfig> {
        @Override
        public AlbumCompatConfig createFromParcel(Parcel parcel) {
            // The int that writeToParcel wrote is read and discarded here. This keeps any data
            // that follows this object in the parcel aligned.
            parcel.readInt();
            return new AlbumCompatConfig();
        }

        @Override
        public AlbumCompatConfig[] newArray(int i) {
            return new AlbumCompatConfig[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
