/*
 * Turns the latest ImageReader image into a rotated Bitmap and hands it to the recorder's frame
 * callback on the mainHandler thread. The first plane's bytes are copied out and the Image is
 * closed before decoding, which frees the reader's buffer early. BitmapFactory does the decoding,
 * so that plane must hold an encoded image. The rotation angle comes from the recorder config's
 * orientationHint.
 */
package com.next.base.common.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import app.util2.MiscUtils;

import java.nio.ByteBuffer;

public final class ImageCaptureListener implements ImageReader.OnImageAvailableListener {
    public final VideoRecorder recorder;

    public ImageCaptureListener(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Log.d("VideoRecorderUtil", "Image available for capture.");

        Image image;
        try {
            // acquireLatestImage drops older queued images and may return null when none is ready.
            // An exception here is logged, and the frame is skipped.
            image = reader.acquireLatestImage();
        } catch (Exception err) {
            image = null;
            Log.e("VideoRecorderUtil", "Error processing image for capture.", err);
        }

        if (image != null) {
            Image image2 = image;

            ByteBuffer buffer = image2.getPlanes()[0].getBuffer();
            // remaining() sizes the array to exactly the unread bytes in the plane's buffer.
            byte[] bytes = new byte[buffer.remaining()];

            try {
                image2.getPlanes()[0].getBuffer().get(bytes);
            } catch (Throwable e) {
                // If the copy fails, the image is closed with the error passed along, and the
                // error is rethrown to the caller.
                try {
                    throw e;
                } finally {
                    MiscUtils.INSTANCE.closeImageSafely(image2, e);
                }
            }

            MiscUtils.INSTANCE.closeImageSafely(image2, null);

            // decodeByteArray returns null for bytes it cannot decode. The getWidth call below
            // then throws, and the catch logs it.
            Bitmap original = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            try {
                Bitmap rotated;
                int width = original.getWidth();
                int height = original.getHeight();

                Matrix matrix = new Matrix();
                matrix.setRotate((float) recorder.getConfig().orientationHint);

                rotated = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
                // createBitmap may return the same object when no transform is needed. Clearing
                // original then stops the finally block from recycling the bitmap being delivered.
                if (rotated == original) {
                    original = null;
                }

                // The frame callback is looked up on the handler's thread, so a callback cleared
                // after posting is skipped.
                recorder.mainHandler.post(() -> { if (recorder.getFrameCallback() != null) recorder.getFrameCallback().invoke(rotated); });
            } catch (Exception e) {
                Log.e("VideoRecorderUtil", "Error rotating bitmap for capture.", e);
            } finally {
                if (original != null) {
                    original.recycle();
                }
            }
        }
    }
}
