/*
 * Converts an InputImage into a direct ByteBuffer laid out as a full Y plane followed by
 * interleaved V and U bytes. The format code picks the path. Bitmaps (-1) are converted pixel by
 * pixel, format 17 buffers are returned unchanged, and 842094169 buffers are repacked from two
 * separate chroma planes. Any code without a case raises an unsupported-format MlKitException.
 */
package app.vision;

import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.gms.common.internal.Q5;
import com.google.mlkit.common.MlKitException;

import image.InputImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageConverter {

    public static ByteBuffer toYuvBuffer(InputImage inputImage) throws MlKitException {
        ByteBuffer byteBuffer;

        switch (inputImage.format) {
            case -1:
                Bitmap srcBitmap = inputImage.bitmap;
                Q5.uX(srcBitmap);

                // On API 26 and later, hardware bitmaps are copied to ARGB_8888 because getPixels
                // does not support hardware bitmaps.
                Bitmap bitmap =
                        Build.VERSION.SDK_INT >= 26 && srcBitmap.getConfig() == Bitmap.Config.HARDWARE
                                ? srcBitmap.copy(Bitmap.Config.ARGB_8888, srcBitmap.isMutable())
                                : srcBitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                int[] argb = new int[width * height];
                bitmap.getPixels(argb, 0, width, 0, 0, width, height);

                // Each pixel has one luma byte, and each 2x2 block has two chroma bytes, with odd
                // sizes rounded up; a 5x3 image needs 15 + 2 * (3 * 2) = 27 bytes.
                int requiredSize = width * height + 2 * ((int) Math.ceil(width / 2.0) * (int) Math.ceil(height / 2.0));

                ByteBuffer buffer = ByteBuffer.allocateDirect(requiredSize);

                int yIndex = 0;
                int uvIndex = width * height;

                int R, G, B, Y, U, V;
                int index = 0;

                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        // Alpha is dropped, so only the red, green and blue channels feed the
                        // conversion.
                        R = (argb[index] & 0xff0000) >> 16;
                        G = (argb[index] & 0xff00) >> 8;
                        B = (argb[index] & 0xff) >> 0;

                        // Fixed-point RGB to YUV conversion
                        Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                        U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                        V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                        buffer.put(yIndex, (byte) Math.min(0xff, Y));
                        yIndex++;

                        // Chroma is written only on even rows at even pixel indices, with V
                        // written before U; for width 4, row 0 writes pairs at pixels 0 and 2.
                        if (j % 2 == 0 && index % 2 == 0) {
                            buffer.put(uvIndex, (byte) Math.min(0xff, V));
                            uvIndex++;

                            buffer.put(uvIndex, (byte) Math.min(0xff, U));
                            uvIndex++;
                        }

                        index++;
                    }
                }

                byteBuffer = buffer;

                break;
            case 17:
                // The image's own buffer is returned directly, so no copy is made.
                byteBuffer = inputImage.byteBuffer;
                Q5.uX(byteBuffer);
                break;
            case 35:
                // This format always ends in a NullPointerException.
                Q5.uX(null);
                throw null;
            case 842094169:
                ByteBuffer byteBuffer1 = inputImage.byteBuffer;

                Q5.uX(byteBuffer1);
                ((Buffer) byteBuffer1).rewind();
                int byteBufferSizeY = byteBuffer1.limit();
                // The frame is split into four parts luma and one part for each chroma plane; a
                // limit of 6000 gives 4000 luma bytes and 1000 bytes per chroma plane.
                int byteBufferSizeU_or_V = byteBufferSizeY / 6;

                ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(byteBufferSizeY);

                int byteBufferSizeY_start = 0;
                int byteBufferSizeY_end = byteBufferSizeU_or_V * 4;
                int byteBufferSizeU_start = byteBufferSizeY_end;
                // Copies the Y plane, then interleaves the two chroma planes after it.
                for (int i = byteBufferSizeY_start; i < byteBufferSizeY_end; i++) {
                    byteBuffer2.put(i, byteBuffer1.get(i));
                }
                for (int i = 0; i < byteBufferSizeU_or_V + byteBufferSizeU_or_V; ++i) {
                    int uAdd;
                    // Even i read from the first chroma plane and odd i from the second, each at
                    // offset i / 2; with 1000-byte planes, i = 3 reads byte 5001 and writes it at
                    // 4003.
                    uAdd = byteBufferSizeU_start + i % 2 * byteBufferSizeU_or_V;
                    byteBuffer2.put(byteBufferSizeU_start + i, byteBuffer1.get(uAdd + i / 2));
                }

                byteBuffer = byteBuffer2;

                break;
            default:
                throw new MlKitException("Unsupported image format", 13);
        }
        return byteBuffer;
    }


}
