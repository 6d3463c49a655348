/*
 * An audio item made of a Uri, a duration and an AudioType. It is parcelable and acts as a
 * LinkSource whose link is the Uri and whose text source is the type.
 */
package com.next.base.common.file.data;

import app.resource.LinkSource;
import app.resource.TextSource;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AudioInfo implements LinkSource, Parcelable {
    public static final Parcelable.Creator<AudioInfo> CREATOR = new Creator();
    private final long duration;
    private final AudioType type;
    private final Uri uri;

    public static class Creator implements Parcelable.Creator<AudioInfo> {
        @Override
        public AudioInfo createFromParcel(Parcel parcel) {
            // Reads the Uri, the duration and the type name in write order; Java evaluates these
            // arguments left to right. valueOf throws IllegalArgumentException for a name that is
            // not an AudioType constant.
            return new AudioInfo((Uri) parcel.readParcelable(AudioInfo.class.getClassLoader()), parcel.readLong(), AudioType.valueOf(parcel.readString()));
        }

        @Override
        public AudioInfo[] newArray(int i) {
            return new AudioInfo[i];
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

    @Override
    public Uri getLinkUri() {
        return this.uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.uri, i);
        parcel.writeLong(this.duration);
        // The type is written by its constant name, and createFromParcel maps it back with
        // valueOf.
        parcel.writeString(this.type.name());
    }


    public AudioInfo(Uri uri, long duration, AudioType audioType) {
        this.uri = uri;
        this.duration = duration;
        this.type = audioType;
    }
}
