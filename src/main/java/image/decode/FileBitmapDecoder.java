/*
 * Decodes a Bitmap from a file path string with BitmapFactory, through one shared instance used
 * with BitmapDecoder.decode.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FileBitmapDecoder extends BitmapDecoder<String> {

    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Override
    public final Bitmap decodeWith(String input, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(input, options);
    }
}
