/*
 * Describes which media a picker offers, together with the image and video configs. It is
 * parcelled as the type name followed by the two nested configs.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSelectorConfig implements Parcelable {
    public static final Parcelable.Creator<MediaSelectorConfig> CREATOR = new Creator();

    private final ImagePickConfig image;
    private final PickMediaType type;
    private final VideoPickConfig video;

    public static class Creator implements Parcelable.Creator<MediaSelectorConfig> {
        @Override
        public MediaSelectorConfig createFromParcel(Parcel parcel) {
            // Reads the type name, then the image config, then the video config, matching
            // writeToParcel. An unknown type name makes valueOf throw IllegalArgumentException.
            return new MediaSelectorConfig(PickMediaType.valueOf(parcel.readString()), ImagePickConfig.CREATOR.createFromParcel(parcel), VideoPickConfig.CREATOR.createFromParcel(parcel));
        }

        @Override
        public MediaSelectorConfig[] newArray(int i) {
            return new MediaSelectorConfig[i];
        }
    }

    public ImagePickConfig getImage() {
        return this.image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PickMediaType getType() {
        return this.type;
    }

    public VideoPickConfig getVideo() {
        return this.video;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type.name());
        this.image.writeToParcel(parcel, i);
        this.video.writeToParcel(parcel, i);
    }


    public MediaSelectorConfig(PickMediaType pickMediaType, ImagePickConfig imagePickConfig, VideoPickConfig videoPickConfig) {
        this.type = pickMediaType;
        this.image = imagePickConfig;
        this.video = videoPickConfig;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public MediaSelectorConfig(PickMediaType pickMediaType, ImagePickConfig imagePickConfig, VideoPickConfig videoPickConfig, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? PickMediaType.IMAGE : pickMediaType, (defaultsMask & 2) != 0 ? new ImagePickConfig(0) : imagePickConfig, (defaultsMask & 4) != 0 ? new VideoPickConfig(0L, 3) : videoPickConfig);
    }

    public MediaSelectorConfig() {
        // Mask 7 sets all three bits, so the result is IMAGE with the ImagePickConfig defaults
        // (JPEG, PNG, WEBP, 10 MiB). The video config is built from (0L, 3), giving a minimum of
        // Long.MIN_VALUE and a maximum of Long.MAX_VALUE.
        this(null, null, null, 7);
    }


}
