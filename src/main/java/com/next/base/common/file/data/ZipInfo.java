/*
 * A zip file item made of its Uri and a ZipType. It is parcelable and acts as a LinkSource whose
 * link is the Uri and whose text source is the type.
 */
package com.next.base.common.file.data;

import app.resource.LinkSource;
import app.resource.TextSource;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ZipInfo implements LinkSource, Parcelable {
    public static final Parcelable.Creator<ZipInfo> CREATOR = new Creator();
    private final Uri uri;
    private final ZipType type;

    public static class Creator implements Parcelable.Creator<ZipInfo> {
        @Override
        public ZipInfo createFromParcel(Parcel parcel) {
            // Reads the Uri, then the ZipType through its own CREATOR, mirroring writeToParcel.
            return new ZipInfo((Uri) parcel.readParcelable(ZipInfo.class.getClassLoader()), ZipType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ZipInfo[] newArray(int i) {
            return new ZipInfo[i];
        }
    }

    @Override
    public TextSource getTextSource() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same Uri as getLinkUri.
     */
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public Uri getLinkUri() {
        return this.uri;
    }

    public ZipType getZipType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.uri, i);
        this.type.writeToParcel(parcel, i);
    }


    public ZipInfo(Uri uri, ZipType zipType) {
        this.uri = uri;
        this.type = zipType;
    }
}
