/*
 * Holds one set of crop settings: two bitmap dimension limits, input and output path strings, and
 * a compression format with its quality, all fixed at construction.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropOptions {
    public final int maxBitmapWidth;
    public final int maxBitmapHeight;
    public final String inputPath;
    public final String outputPath;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;

    /**
     * The constructor never assigns these two, so both start null and stay null until a caller
     * sets them.
     */
    public Uri sourceUri;
    public Uri destinationUri;

    public CropOptions(int maxBitmapWidth, int maxBitmapHeight,
                       Bitmap.CompressFormat compressFormat, int compressQuality, String inputPath, String outputPath,
                       IntTriple ignored) {
        this.maxBitmapWidth = maxBitmapWidth;
        this.maxBitmapHeight = maxBitmapHeight;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
