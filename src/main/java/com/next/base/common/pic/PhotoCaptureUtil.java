// Written from its callers (WorkModeFloatWindow, WorkModeWindowComponent, WorkModeActivity) and the helpers beside it
// (CaptureSessionCallback, ImageAvailableListener): takes still photos with camera2 from a camera shown in a TextureView.
package com.next.base.common.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Camera2 still-photo helper bound to a TextureView preview. startCamera starts a background
 * HandlerThread. Once the texture exists, openCamera picks the configured camera, builds a JPEG
 * ImageReader and opens the device, and onOpened leads to createSession with the preview and
 * reader surfaces. takePhoto sends a still capture to the reader, whose listener receives this
 * instance. Errors and results reach the caller on the main thread. stopBackgroundThread, or
 * closeCamera, releases the session, device, reader and thread in that order.
 */
public final class PhotoCaptureUtil {
    private static final String TAG = "PhotoCaptureUtil";

    public final Context context;
    public final TextureView textureView;
    /**
     * Supplies cameraFacing, which openCamera compares with LENS_FACING, and quality, whose height
     * is the size target in pictureSize.
     */
    public final PhotoCaptureConfig cameraConfig;
    /**
     * Every result and error is posted through this handler, so callbacks run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HandlerThread backgroundThread;
    /**
     * Created by startBackgroundThread and nulled by stopBackgroundThread; camera state, capture
     * and image callbacks run on it.
     */
    public Handler backgroundHandler;
    public CameraDevice cameraDevice;
    /**
     * Nothing in this class assigns a session here, so takePhoto reports not ready and
     * restartPreview does nothing until this public field is set.
     */
    public CameraCaptureSession captureSession;
    /**
     * Created in openCamera for the chosen JPEG size, with room for two images.
     */
    public ImageReader imageReader;
    /** Hears the result of the photo being taken. */
    public PhotoCaptureCallback pictureCallback;

    private String cameraId;
    /**
     * Read in openCamera, stays 0 when the camera does not report it, and feeds jpegOrientation.
     */
    private int sensorOrientation;

    public PhotoCaptureUtil(Context context, TextureView textureView, PhotoCaptureConfig cameraConfig) {
        this.context = context;
        this.textureView = textureView;
        this.cameraConfig = cameraConfig;
    }

    /** Opens the camera onto the preview texture, once the texture is available. */
    public void startCamera() {
        // The thread comes first because openCamera registers the reader listener and the camera
        // callback on backgroundHandler.
        startBackgroundThread();
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            // This replaces any surface texture listener already set on the view.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true leaves releasing the SurfaceTexture to the TextureView.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    /** The other name callers use for startCamera. */
    public void initViews() {
        startCamera();
    }

    /** Takes one photo; the bitmap (or an error) goes to callback on the main thread. */
    public void takePhoto(PhotoCaptureCallback callback) {
        // The callback is stored before the readiness check, so even the not-ready error reaches
        // it.
        pictureCallback = callback;
        // Locals keep a field nulled on another thread from failing between the check and the use.
        CameraDevice device = cameraDevice;
        CameraCaptureSession session = captureSession;
        if (device == null || session == null || imageReader == null) {
            handleError("Camera is not ready.");
            return;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader surface is a target, so the JPEG arrives through the reader's
            // listener and not on the preview.
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation());
            session.capture(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "Failed to take a photo.", e);
            handleError("Failed to take a photo: " + e.getMessage());
        }
    }

    /** The other name callers use for takePhoto. */
    public void takePicture(PhotoCaptureCallback callback) {
        takePhoto(callback);
    }

    /** Closes the camera and stops the background thread. */
    public void stopBackgroundThread() {
        // Release order is session, device, reader, then thread; each field is nulled, so a second
        // call finds nothing to close.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        HandlerThread thread = backgroundThread;
        if (thread != null) {
            // quitSafely lets messages already queued run before the looper stops.
            thread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /** The other name callers use for stopBackgroundThread. */
    public void closeCamera() {
        stopBackgroundThread();
    }

    /** Logs the failure and hands it to the picture callback, if any, on the main thread. */
    public void handleError(final String message) {
        Log.e(TAG, message);
        final PhotoCaptureCallback callback = pictureCallback;
        if (callback != null) {
            // This path uses error code -1, while ImageSaver uses -2 for a JPEG that cannot be
            // decoded; without a callback the error is only logged.
            mainHandler.post(() -> callback.onError(-1, message));
        }
    }

    /** Shows the preview again on the session the util holds. */
    public static void restartPreview(PhotoCaptureUtil util) {
        CameraDevice device = util.cameraDevice;
        CameraCaptureSession session = util.captureSession;
        SurfaceTexture texture = util.textureView.getSurfaceTexture();
        // Unlike takePhoto, a missing device, session or texture ends here without an error.
        if (device == null || session == null || texture == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(new Surface(texture));
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            // The repeating request keeps the preview running until another repeating request
            // replaces it or the session closes.
            session.setRepeatingRequest(builder.build(), null, util.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            util.handleError("Failed to start the preview: " + e.getMessage());
        }
    }

    private void startBackgroundThread() {
        if (backgroundThread != null) {
            return;
        }
        backgroundThread = new HandlerThread("PhotoCaptureBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void openCamera() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String chosen = null;
            Size size = null;
            // The first camera whose LENS_FACING equals the configured facing wins, e.g. ids 0
            // (back) and 1 (front) with a back config choose 0; its orientation and JPEG size are
            // read before the loop stops.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == cameraConfig.cameraFacing) {
                    chosen = id;
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    sensorOrientation = orientation != null ? orientation : 0;
                    size = pictureSize(characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP));
                    break;
                }
            }
            // With no match, no reader is created and the camera stays closed.
            if (chosen == null) {
                handleError("No camera faces " + cameraConfig.cameraFacing + ".");
                return;
            }
            cameraId = chosen;
            imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(this), backgroundHandler);
            // Opening is asynchronous; the session is created only in onOpened, on the background
            // thread.
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    createSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // A disconnect closes the device without reporting an error, unlike onError.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    handleError("Camera error: " + error);
                }
            }, backgroundHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            handleError("Failed to open the camera: " + e.getMessage());
        }
    }

    private void createSession() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // Any missing piece ends the call silently, with no session.
        if (cameraDevice == null || texture == null || imageReader == null) {
            return;
        }
        try {
            // Both the preview surface and the reader surface are session outputs, which lets
            // preview and still requests share this session.
            cameraDevice.createCaptureSession(Arrays.asList(new Surface(texture), imageReader.getSurface()),
                    new CaptureSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            handleError("Failed to create the capture session: " + e.getMessage());
        }
    }

    /** The JPEG size whose height is nearest the configured quality (640 x 480 when none is listed). */
    private Size pictureSize(StreamConfigurationMap map) {
        Size best = new Size(640, 480);
        Size[] sizes = map != null ? map.getOutputSizes(ImageFormat.JPEG) : null;
        if (sizes == null || sizes.length == 0) {
            return best;
        }
        // Without a quality, the target is 1080.
        int target = cameraConfig.quality != null ? cameraConfig.quality.height : 1080;
        best = sizes[0];
        for (Size size : sizes) {
            // The short side is compared, so a size counts the same whichever way it is turned.
            // For example, target 1080 over 4032x3024, 1920x1080 and 1280x720 gives differences of
            // 1944, 0 and 360 and picks 1920x1080; strict < keeps the earlier size on a tie.
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            int bestShortSide = Math.min(best.getWidth(), best.getHeight());
            if (Math.abs(shortSide - target) < Math.abs(bestShortSide - target)) {
                best = size;
            }
        }
        return best;
    }

    /** The JPEG rotation that makes the photo upright for the current display rotation. */
    private int jpegOrientation() {
        // The display rotation value times 90 gives degrees, e.g. 1 gives 90.
        int degrees = DisplayRotationUtil.getDisplayRotation(context) * 90;
        // The front camera mirrors, so its rotation adds the display rotation.
        if (cameraConfig.cameraFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            // For example, a front sensor at 270 with display 90 gives (270 + 90) % 360 = 0.
            return (sensorOrientation + degrees) % 360;
        }
        // Adding 360 keeps the value non-negative, e.g. sensor 90 with display 270 gives (90 - 270
        // + 360) % 360 = 180.
        return (sensorOrientation - degrees + 360) % 360;
    }

    /** Decodes the captured JPEG, saves it when a file is given, and hands the bitmap to the callback on the main thread. */
    public static final class ImageSaver implements Runnable {
        private final byte[] bytes;
        private final File file;
        private final Bitmap.CompressFormat format;
        /**
         * Passed to Bitmap.compress, which takes 0 to 100.
         */
        private final int quality;
        private final PhotoCaptureCallback callback;
        private final Handler mainHandler;
        private final Context context;

        public ImageSaver(byte[] bytes, File file, Bitmap.CompressFormat format, int quality,
                          PhotoCaptureCallback callback, Handler mainHandler, Context context) {
            this.bytes = bytes;
            this.file = file;
            this.format = format;
            this.quality = quality;
            this.callback = callback;
            this.mainHandler = mainHandler;
            this.context = context;
        }

        @Override
        public void run() {
            // The whole JPEG is decoded on the thread running this saver; a null bitmap is
            // reported with code -2.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                mainHandler.post(() -> callback.onError(-2, "Failed to decode the photo."));
                return;
            }
            // The file is written only when both file and format are given; otherwise the bitmap
            // goes straight to the callback.
            if (file != null && format != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(format, quality, out);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to save the photo to " + file, e);
                    // A failed save reports -1, and the bitmap is not delivered.
                    mainHandler.post(() -> callback.onError(-1, "Failed to save the photo: " + e.getMessage()));
                    return;
                }
            }
            // Reached only after a successful decode and, when asked for, a successful save.
            mainHandler.post(() -> callback.onPhotoCaptured(bitmap));
        }
    }
}
