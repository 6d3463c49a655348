/*
 * Decodes a Bitmap from a byte array through one shared instance used with BitmapDecoder.decode.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 从byte array 中加载Bitmap
 */
public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {

    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Override
    public final Bitmap decodeWith(byte[] input, BitmapFactory.Options options) {
        // Decodes the whole array from offset 0; a null array throws on input.length.
        return BitmapFactory.decodeByteArray(input, 0, input.length, options);
    }
}
