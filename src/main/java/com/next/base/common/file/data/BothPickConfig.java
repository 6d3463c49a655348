/*
 * Pairs an image pick config with a video pick config. They are parcelled back to back, each
 * through its own writeToParcel and CREATOR.
 */
package com.next.base.common.file.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BothPickConfig implements Parcelable {
    public static final Parcelable.Creator<BothPickConfig> CREATOR = new Creator();

    private final ImagePickConfig image;
    private final VideoPickConfig video;

    public static class Creator implements Parcelable.Creator<BothPickConfig> {
        @Override
        public BothPickConfig createFromParcel(Parcel parcel) {
            // The image config is read first, then the video config, matching writeToParcel.
            // Swapping either side would hand the video config's bytes to the image reader.
            return new BothPickConfig(ImagePickConfig.CREATOR.createFromParcel(parcel), VideoPickConfig.CREATOR.createFromParcel(parcel));
        }

        @Override
        public BothPickConfig[] newArray(int i) {
            return new BothPickConfig[i];
        }
    }

    public ImagePickConfig getImage() {
        return this.image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VideoPickConfig getVideo() {
        return this.video;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        this.image.writeToParcel(parcel, i);
        this.video.writeToParcel(parcel, i);
    }

    public BothPickConfig(ImagePickConfig imagePickConfig, VideoPickConfig videoPickConfig) {
        this.image = imagePickConfig;
        this.video = videoPickConfig;
    }
}
