/*
 * Minimum and maximum video duration bounds. It is parcelable, and a bit mask picks defaults.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoPickConfig implements Parcelable {
    public static final Parcelable.Creator<VideoPickConfig> CREATOR = new Creator();
    private final long maxDuration;
    private final long minDuration;


    public static class Creator implements Parcelable.Creator<VideoPickConfig> {
        @Override
        public VideoPickConfig createFromParcel(Parcel parcel) {
            // The first long read is the minimum and the second the maximum. This matches
            // writeToParcel's order and the constructor's parameter order.
            return new VideoPickConfig(parcel.readLong(), parcel.readLong());
        }

        @Override
        public VideoPickConfig[] newArray(int i) {
            return new VideoPickConfig[i];
        }
    }

    public long getMaxDuration() {
        return this.maxDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getMinDuration() {
        return this.minDuration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.minDuration);
        parcel.writeLong(this.maxDuration);
    }



    public VideoPickConfig(long minDuration, long maxDuration) {
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
    }

    // Bit 1 sets the minimum to Long.MIN_VALUE (else 0); bit 2 sets the maximum to Long.MAX_VALUE (else the given value).
    public VideoPickConfig(long maxDuration, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? Long.MIN_VALUE : 0L, (defaultsMask & 2) != 0 ? Long.MAX_VALUE : maxDuration);
    }

    public VideoPickConfig() {
        // Mask 3 sets both bits, so the bounds become Long.MIN_VALUE and Long.MAX_VALUE and the 0L
        // argument goes unused.
        this(0L, 3);
    }



}
