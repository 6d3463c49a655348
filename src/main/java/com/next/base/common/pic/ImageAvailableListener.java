/*
 * Handles each image from the ImageReader. It takes the latest image, drops it when no callback is
 * set, and chooses an output file when the config asks for saving. It then copies the first
 * plane's bytes and posts a PhotoCaptureUtil.ImageSaver to the background handler, which receives
 * the main handler and the callback. The image is always closed here, so later work uses only the
 * copied bytes.
 */
package com.next.base.common.pic;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    private static final String TAG = "PhotoCaptureUtil";

    public final PhotoCaptureUtil util;

    public ImageAvailableListener( PhotoCaptureUtil util) {
        this.util=util;

    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Log.d(TAG, "Image available in ImageReader.");
        Image image = null;
        try {
            // acquireLatestImage skips older queued images. An exception is logged and then
            // treated like a missing image.
            image = imageReader.acquireLatestImage();
        } catch (Exception e) {
            Log.e(TAG, "Error processing image for capture.", e);
        }
        if (image == null) {
            return;
        }

        PhotoCaptureCallback callback = util.pictureCallback;
        if (callback == null) {
            // If there's no one to receive the picture, log it and close the image to free up resources.
            Log.w(TAG, "Photo captured but no callback is set.");
            image.close();
            return;
        }

        PhotoCaptureConfig config =util. cameraConfig;
        File file = null;

        if (config.saveToFile) {
            Context context =util. context;
            File photoDir = context.getExternalFilesDir(null);
            if (photoDir == null) {
                photoDir = context.getCacheDir();
            }
            // The timestamp has one-second resolution, so two saves within the same second get the
            // same file name.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String extension;
            // A null compressFormat gives an empty extension, so the name ends with a bare dot, as
            // in PHOTO_<timestamp>.
            if (config.compressFormat == null) {
                extension = "";
            } else switch (config.compressFormat) {
                case JPEG:
                    extension = "jpg";
                    break;
                case PNG:
                    extension = "png";
                    break;
                case WEBP:
                    extension = "webp";
                    break;
                default:
                    extension = "";
            }
            String fileName = "PHOTO_" + timestamp + "." + extension;
            file = new File(photoDir, fileName);
        }

        // The image is closed once its bytes have been copied.
        try (Image closingImage = image) {
            Image.Plane[] planes = closingImage.getPlanes();
            // The bytes are copied out of the buffer because the image, and with it the buffer, is
            // closed when the try block ends.
            ByteBuffer buffer = planes[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Handler backgroundHandler = util.backgroundHandler;
            // Without a background handler the copied bytes are dropped and the callback is never
            // invoked.
            if (backgroundHandler != null) {
                // file is still null when saveToFile is false.
                backgroundHandler.post(new PhotoCaptureUtil.ImageSaver(bytes, file, config.compressFormat, config.compressQuality, callback, util.mainHandler, util.context));
            }
        }
    }
}
