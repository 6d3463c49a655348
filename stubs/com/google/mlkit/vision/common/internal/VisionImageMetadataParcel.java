// Stand-in for ML Kit (its face model runs natively in Google Play services, not here): an image's size, rotation, time and format as sent to the model.
package com.google.mlkit.vision.common.internal;

public class VisionImageMetadataParcel {
    public final int width;
    public final int height;
    public final int id;
    public final long timestampMillis;
    public final int rotation;

    public VisionImageMetadataParcel(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }
}
