/*
 * Drives a camera2 device for three things: a TextureView preview, MP4 recording through
 * MediaRecorder, and single JPEG stills through an ImageReader. startPreview starts the camera
 * thread and opens the camera, either directly or through SurfaceListener. openCamera picks the
 * video and preview sizes, and the device's onOpened then builds a preview session. startRecording
 * swaps that session for a recording session, and stopRecording finalizes the file and rebuilds
 * the preview. Camera, session and reader callbacks run on backgroundHandler, while camera errors,
 * decoded frames and the preview transform are posted to mainHandler.
 */
package com.next.base.common.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class VideoRecorder(context: Context, textureView: TextureView, config: RecorderConfig) {
   val context: Context
   val textureView: TextureView
   val config: RecorderConfig
   val cameraManager: CameraManager
   /**
    * Main-looper handler used for the progress ticker, posted errors, decoded frames and the
    * preview transform.
    */
   @JvmField
   val mainHandler: Handler

   /**
    * Created once by startPreview and cleared by releaseCamera. backgroundHandler is passed to the
    * device, session, capture and reader callbacks.
    */
   var backgroundThread: HandlerThread? = null
   var backgroundHandler: Handler? = null
   /**
    * Set for each take by startRecording and cleared at the end of stopRecording, so each take
    * reports to its own RecorderCallback.
    */
   @JvmField
   var recordingListener: RecordingListener? = null

   /**
    * Non-null from onOpened until onError, onDisconnected or closeCamera. Preview sessions,
    * recording and stills all need it.
    */
   var cameraDevice: CameraDevice? = null
   var captureSession: CameraCaptureSession? = null
   var mediaRecorder: MediaRecorder? = null
   var imageReader: ImageReader? = null
   /**
    * Read by the image reader listener whenever a JPEG arrives. captureFaceFrame stores it even
    * when it then cannot issue a capture.
    */
   var frameCallback: ((Bitmap) -> Unit)? = null

   lateinit var videoFile: File
   /**
    * videoSize and previewSize are set by openCamera. setupMediaRecorder, startRecording and
    * createPreviewSession read them, so openCamera must have run first.
    */
   lateinit var videoSize: Size

   lateinit var previewSize: Size


   /**
    * Wall-clock start in ms, read by progressTicker and by the minimum-duration check in
    * stopRecording. isRecording gates both and turns repeated stopRecording calls into no-ops.
    */
   var recordStartTime: Long = 0L
   var isRecording: Boolean = false

   val progressTicker: Runnable

   val stateCallback: CameraDevice.StateCallback

   init {
      this.context = context
      this.textureView = textureView
      this.config = config
      this.cameraManager = (context.getApplicationContext()
         .getSystemService("camera") as CameraManager)
      this.mainHandler = Handler(Looper.getMainLooper())
      // Reports whole elapsed seconds (2999 ms gives 2) and reposts itself every second while
      // isRecording is true. stopRecording also removes its pending post.
      this.progressTicker = object : Runnable {
         override fun run() {
            if (isRecording) {
               val elapsedSeconds: Int =
                  ((System.currentTimeMillis() - recordStartTime) / 1000)
                     .toInt()
               recordingListener?.onProgress(elapsedSeconds)

               mainHandler.postDelayed(this, 1000L)
            }
         }
      }
      // onOpened stores the device and starts the preview session. onError closes the device and
      // posts the camera's error code to the listener. onDisconnected closes the device without
      // notifying anyone.
      this.stateCallback = object : CameraDevice.StateCallback() {
         override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession()
         }

         override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            mainHandler.post { recordingListener?.onError(error, "Camera device error: " + error) }
         }

         override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
         }
      }
   }

   /**
    * Names the output VIDEO_<timestamp>.mp4 in the app's external files directory, or in the cache
    * directory when that is null. The setters follow MediaRecorder's required order: sources, then
    * output format, then file, encoders and sizes, then prepare. On any failure the half-built
    * recorder is released and the exception rethrown, so mediaRecorder is only ever assigned a
    * prepared recorder.
    */
   @Throws(IOException::class)
   fun setupMediaRecorder() {
      val outputDir: File = context.getExternalFilesDir(null) ?: context.getCacheDir()
      val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
      videoFile = File(outputDir, "VIDEO_" + timeStamp + ".mp4")
      val recorder: MediaRecorder = if (Build.VERSION.SDK_INT >= 31) {
         MediaRecorder(context)
      } else {
         MediaRecorder()
      }
      try {
         recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
         recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
         recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
         recorder.setOutputFile(videoFile.getAbsolutePath())
         recorder.setVideoEncodingBitRate(config.videoBitrate)
         recorder.setVideoFrameRate(config.videoFrameRate)
         recorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight())
         recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
         recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
         recorder.setAudioSamplingRate(config.audioSampleRate)
         recorder.setAudioEncodingBitRate(config.audioBitrate)
         recorder.setOrientationHint(config.orientationHint)
         recorder.prepare()
      } catch (e: Exception) {
         recorder.release()
         throw e
      }
      mediaRecorder = recorder
   }

   /**
    * Picks the camera, the sizes and the image reader before opening, so onOpened can build the
    * preview session at once. Failures are posted to the listener: -102 with the no-camera
    * message, or -103 on access errors.
    */
   fun openCamera() {
      try {
         val cameraId: String? = getCameraId(config.cameraFacing)
         if (cameraId == null) {
            mainHandler.post { recordingListener?.onError(-102, "No available camera found.") }
            return
         }
         val outputSizes: Array<Size> = cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            .getOutputSizes(SurfaceTexture::class.java)
         val orientation: Int = config.orientationHint
         val quality: Quality = config.quality
         // Portrait orientations use the quality's width as the short side, landscape its height.
         val targetSide: Int = if (orientation != 90 && orientation != 270) quality.height else quality.width
         // The view's width/height ratio guides the choice; for example, a 1080x1920 portrait view
         // passes 0.5625.
         videoSize = chooseVideoSize(
            outputSizes,
            targetSide,
            textureView.getWidth().toFloat() / textureView.getHeight()
         )
         // The preview uses the video size when the camera offers it, otherwise a close ratio
         // chosen by chooseOptimalPreviewSize.
         previewSize = chooseOptimalPreviewSize(outputSizes, videoSize)
         setupImageReader(videoSize)
         // Runs on the main thread and has no effect until onOpened has stored cameraDevice.
         mainHandler.post { configureTransform(textureView.getWidth(), textureView.getHeight()) }
         // startPreview creates backgroundHandler before this runs, and the device callbacks
         // arrive on that handler.
         cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
      } catch (e: CameraAccessException) {
         Log.e("VideoRecorderUtil", "Cannot access camera.", e)
         mainHandler.post { recordingListener?.onError(-103, "Cannot access camera.") }
      }
   }

   /**
    * Synchronized so that two concurrent calls cannot both pass the isRecording check. The
    * recorder is reset and released in finally even when stop throws. A take shorter than
    * minDurationSec has its file deleted and gets -101. Example: with minDurationSec 3, a 2500 ms
    * take is deleted. Otherwise the file goes to onComplete.
    */
   @Synchronized
   fun stopRecording() {
      if (!isRecording) {
         return
      }
      isRecording = false
      // Clears every pending main-thread post, not only progressTicker, so queued errors and frame
      // deliveries are dropped too.
      mainHandler.removeCallbacksAndMessages(null)
      try {
         captureSession?.stopRepeating()
         captureSession?.abortCaptures()
         // MediaRecorder.stop throws when no data was written. The exception is only logged, and
         // the cleanup and result reporting still run.
         mediaRecorder?.stop()
      } catch (e: Exception) {
         Log.e("VideoRecorderUtil", "Error stopping MediaRecorder, might be due to no data recorded.", e)
      } finally {
         mediaRecorder?.reset()
         mediaRecorder?.release()
         mediaRecorder = null
      }
      val duration: Long = System.currentTimeMillis() - recordStartTime
      Log.i("VideoRecorderUtil", "Recording stopped. Duration: " + duration + " ms")
      if (duration < config.minDurationSec * 1000L) {
         Log.w("VideoRecorderUtil", "Recording is too short.")
         if (::videoFile.isInitialized && videoFile.exists()) {
            videoFile.delete()
         }
         recordingListener?.onError(
            -101,
            "Recording duration is less than " + config.minDurationSec + " seconds."
         )
      } else {
         if (::videoFile.isInitialized) {
            recordingListener?.onComplete(videoFile)
         } else {
            Log.e("VideoRecorderUtil", "Recording finished but videoFile was not initialized.")
            recordingListener?.onError(-199, "Video file not found after recording.")
         }
      }
      // The listener is cleared after reporting, so the next take needs a new callback through
      // startRecording. createPreviewSession builds a fresh reader.
      imageReader?.close()
      imageReader = null
      recordingListener = null
      createPreviewSession()
   }

   /**
    * Rotates and scales the preview to match the display rotation. It does nothing without an open
    * device, a chosen previewSize and an available TextureView. bufferRect uses previewSize with
    * width and height swapped.
    */
   fun configureTransform(viewWidth: Int, viewHeight: Int) {
      if (cameraDevice == null || !::previewSize.isInitialized) {
         return
      }
      if (!textureView.isAvailable()) {
         return
      }
      // Reads the context's display on API 30 and later, otherwise the default display. A null
      // rotation leaves the transform unchanged.
      val rotation: Int? = if (Build.VERSION.SDK_INT >= 30) {
         context.getDisplay()?.getRotation()
      } else {
         (context.getSystemService("window") as WindowManager).getDefaultDisplay().getRotation()
      }
      if (rotation == null) {
         return
      }
      val matrix = Matrix()
      val viewRect = RectF(0.0f, 0.0f, viewWidth.toFloat(), viewHeight.toFloat())
      val bufferRect = RectF(0.0f, 0.0f, previewSize.getHeight().toFloat(), previewSize.getWidth().toFloat())
      val centerX: Float = viewRect.centerX()
      val centerY: Float = viewRect.centerY()
      // For 90 or 270 the view is mapped onto the centred buffer rect, scaled by the larger ratio
      // so it fills the view, then rotated by (rotation - 2) * 90: -90 for ROTATION_90 (value 1),
      // 90 for ROTATION_270 (value 3). Example: a 1920x1080 view and 1280x720 preview give scale
      // max(1080/720, 1920/1280) = 1.5. ROTATION_180 only rotates, and ROTATION_0 keeps the
      // identity matrix.
      if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
         bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
         matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
         val scale: Float = (viewHeight.toFloat() / previewSize.getHeight())
            .coerceAtLeast(viewWidth.toFloat() / previewSize.getWidth())
         matrix.postScale(scale, scale, centerX, centerY)
         matrix.postRotate(((rotation - 2) * 90).toFloat(), centerX, centerY)
      } else if (rotation == Surface.ROTATION_180) {
         matrix.postRotate(180.0f, centerX, centerY)
      }
      textureView.setTransform(matrix)
   }

   /** Starts the camera thread and opens the camera onto the TextureView once its surface exists. */
   fun startPreview() {
      // The thread is made only once, so repeated calls reuse it until releaseCamera clears it.
      if (backgroundThread == null) {
         backgroundThread = HandlerThread("CameraBackground").also { it.start() }
         backgroundHandler = Handler(backgroundThread!!.getLooper())
      }
      if (textureView.isAvailable()) {
         openCamera()
      } else {
         textureView.setSurfaceTextureListener(SurfaceListener(this))
      }
   }

   /**
    * Begins a take: a recording session over the preview, the media recorder and the frame reader;
    * SessionCallback starts the recorder once the session is configured. Outcomes go to callback.
    */
   fun startRecording(callback: RecorderCallback) {
      val device = cameraDevice
      // Reports straight to the callback, not to the listener, when the device is not open or a
      // take is already running.
      if (device == null || isRecording) {
         callback.onError(-102, "Camera is not ready.")
         return
      }
      // The adapter ignores onRecordingStarted and forwards everything else. It must be set before
      // any step below can report an error.
      recordingListener = object : RecordingListener {
         override fun onRecordingStarted() {}
         override fun onProgress(seconds: Int) = callback.onProgress(seconds)
         override fun onError(code: Int, message: String) = callback.onError(code, message)
         override fun onComplete(file: File) = callback.onComplete(file)
      }
      try {
         // The preview session is closed first because the recording session replaces it with a
         // different set of surfaces.
         closePreviewSession()
         setupMediaRecorder()
         val surfaceTexture: SurfaceTexture = textureView.getSurfaceTexture() ?: return
         surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight())
         val previewSurface = Surface(surfaceTexture)
         val recorderSurface: Surface = mediaRecorder!!.getSurface()
         setupImageReader(videoSize)
         val readerSurface: Surface = imageReader!!.getSurface()
         val requestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
         // Preview and recorder receive every repeating frame. The reader surface is only a
         // session output, so captureFaceFrame stills can target it.
         requestBuilder.addTarget(previewSurface)
         requestBuilder.addTarget(recorderSurface)
         device.createCaptureSession(
            listOf(previewSurface, recorderSurface, readerSurface),
            SessionCallback(this, requestBuilder),
            backgroundHandler
         )
      } catch (e: Exception) {
         // On any failure the error goes to the listener, the recorder is released and resetState
         // rebuilds the preview.
         Log.e("VideoRecorderUtil", "Failed to start recording.", e)
         recordingListener?.onError(-103, "Failed to start recorder: " + e.message)
         mediaRecorder?.release()
         resetState()
      }
   }

   /** One still capture into the frame reader; onFrame gets the decoded frame on the main thread. */
   fun captureFaceFrame(onFrame: (Bitmap) -> Unit) {
      // Stored before the checks below, which make the call a silent no-op when the reader,
      // session or device is missing.
      frameCallback = onFrame
      try {
         val reader: ImageReader = imageReader ?: return
         val session: CameraCaptureSession = captureSession ?: return
         val requestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE) ?: return
         requestBuilder.addTarget(reader.getSurface())
         // The still request targets only the reader surface, and its JPEG arrives in the listener
         // set up by setupImageReader.
         session.capture(requestBuilder.build(), CaptureCallback(this), backgroundHandler)
      } catch (e: Exception) {
         Log.e("VideoRecorderUtil", "Error capturing a frame.", e)
      }
   }

   /** Closes the camera and stops the camera thread. */
   fun releaseCamera() {
      closeCamera()
      // quitSafely lets messages already queued on the camera thread finish. Clearing both fields
      // makes the next startPreview create a new thread.
      backgroundThread?.quitSafely()
      backgroundThread = null
      backgroundHandler = null
   }

   /**
    * Closes the session before the device and releases the recorder last. Errors are logged, not
    * rethrown.
    */
   fun closeCamera() {
      try {
         closePreviewSession()
         imageReader?.close()
         imageReader = null
         captureSession?.close()
         captureSession = null
         cameraDevice?.close()
         cameraDevice = null
         mediaRecorder?.release()
         mediaRecorder = null
      } catch (e: Exception) {
         Log.e("VideoRecorderUtil", "Error closing camera resources.", e)
      }
   }

   /** After a failed recording start: back to previewing, with no media recorder. */
   fun resetState() {
      // Only drops the reference here, because startRecording's catch has already released the
      // recorder.
      isRecording = false
      mediaRecorder = null
      createPreviewSession()
   }

   /**
    * Builds a preview-only session: the repeating request targets the TextureView, and a fresh
    * image reader stays attached for stills. It needs previewSize, videoSize and cameraDevice. A
    * missing surface texture returns quietly, and other errors are logged. The session becomes
    * captureSession only in onConfigured, and only if the device is still open.
    */
   fun createPreviewSession() {
      try {
         val surfaceTexture: SurfaceTexture = textureView.getSurfaceTexture() ?: return
         // Sizes the texture buffers to previewSize so that preview frames match the chosen stream
         // size.
         surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight())
         val previewSurface = Surface(surfaceTexture)
         setupImageReader(videoSize)
         val readerSurface: Surface = imageReader!!.getSurface()
         val requestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
         requestBuilder.addTarget(previewSurface)
         cameraDevice!!.createCaptureSession(
            listOf(previewSurface, readerSurface),
            object : CameraCaptureSession.StateCallback() {
               override fun onConfigureFailed(session: CameraCaptureSession) {
                  Log.e("VideoRecorderUtil", "Failed to create preview session.")
               }

               override fun onConfigured(session: CameraCaptureSession) {
                  if (cameraDevice == null) {
                     return
                  }
                  captureSession = session
                  session.setRepeatingRequest(requestBuilder.build(), null, backgroundHandler)
               }
            },
            backgroundHandler
         )
      } catch (e: Exception) {
         Log.e("VideoRecorderUtil", "Error creating preview session", e)
      }
   }

   /**
    * Does nothing without a session. Errors from stopRepeating or abortCaptures are logged, and
    * the session is still closed and cleared.
    */
   fun closePreviewSession() {
      if (captureSession != null) {
         try {
            captureSession?.stopRepeating()
            captureSession?.abortCaptures()
         } catch (e: CameraAccessException) {
            Log.e("VideoRecorderUtil", "Error stopping repeating request", e)
         } catch (e: IllegalStateException) {
            Log.e(
               "VideoRecorderUtil",
               "Illegal state while stopping repeating request, session might be already closed.",
               e
            )
         }
         captureSession?.close()
         captureSession = null
         Log.d("VideoRecorderUtil", "Preview session closed.")
      }
   }

   /**
    * Replaces any previous reader with a JPEG reader of the given size that holds at most one
    * image, so acquireLatestImage takes the single pending still. The image is closed in finally
    * so the reader can accept the next one. A frame is dropped when there is no callback or the
    * JPEG does not decode.
    */
   fun setupImageReader(size: Size) {
      imageReader?.close()
      val reader: ImageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1)
      // Decodes captured JPEG frames and hands them to the frame callback on the main thread.
      reader.setOnImageAvailableListener({ availableReader ->
         val image = availableReader.acquireLatestImage() ?: return@setOnImageAvailableListener
         try {
            val callback = frameCallback
            if (callback != null) {
               // A JPEG image carries the whole encoded file in its single plane.
               val buffer = image.getPlanes()[0].getBuffer()
               val bytes = ByteArray(buffer.remaining())
               buffer.get(bytes)
               val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
               if (bitmap != null) {
                  mainHandler.post { callback(bitmap) }
               }
            }
         } finally {
            image.close()
         }
      }, backgroundHandler)
      imageReader = reader
   }

   /**
    * Returns the first camera whose LENS_FACING equals lensFacing, otherwise the first camera
    * listed. Returns null when there is no camera or access fails.
    */
   fun getCameraId(lensFacing: Int): String? {
      try {
         val cameraId: String? = cameraManager.getCameraIdList().firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
         }
         // Falls back to the first camera when none faces the requested direction.
         return cameraId ?: cameraManager.getCameraIdList().firstOrNull()
      } catch (e: CameraAccessException) {
         Log.e("VideoRecorderUtil", "Could not access camera to find ID.", e)
      }
      return null
   }

   public companion object {
      /**
       * Width times height as a Long, so large areas cannot overflow Int. It is used to pick the
       * smallest ideal preview size.
       */
      private inline fun Size.toLong(): Long {
         return this.getWidth() * this.getHeight().toLong()
      }

      @JvmStatic
      public fun chooseVideoSize(choices: Array<Size>, width: Int, aspectRatio: Float): Size {
         val squareness: Float = width.toFloat() / aspectRatio
         val preferredSize = Size(width, squareness.roundToInt())
         Log.d("VideoRecorderUtil", "Calculated target video size based on aspect ratio: " + preferredSize)
         var bestSize: Size = choices[0]
         var minScore: Double = Double.MAX_VALUE

         for (choice in choices) {
            val smaller: Int = if (choice.getWidth() > choice.getHeight()) choice.getHeight() else choice.getWidth()
            val larger: Int = if (choice.getWidth() < choice.getHeight()) choice.getHeight() else choice.getWidth()
            val score: Double = Math.abs(smaller - width) * 0.7 +
               Math.abs(smaller.toFloat() / larger - aspectRatio) * 1000
            if (score < minScore) {
               minScore = score
               bestSize = choice
            }
         }

         Log.i(
            "VideoRecorderUtil",
            "Best match for video size is: " + bestSize + " (target was " + preferredSize + ")"
         )
         return bestSize
      }

      @JvmStatic
      public fun chooseOptimalPreviewSize(choices: Array<Size>, pictureSize: Size): Size {
         for (choice in choices) {
            if (choice == pictureSize) {
               Log.i("VideoRecorderUtil", "Found exact match for preview size: " + choice)
               return choice
            }
         }

         val pictureRatio: Float = pictureSize.getWidth().toFloat() / pictureSize.getHeight()
         val idealChoices = ArrayList<Size>()

         for (choice in choices) {
            val sizeRatio: Float = choice.getWidth().toFloat() / choice.getHeight()
            if (Math.abs(sizeRatio - pictureRatio) < 0.02
               && choice.getWidth() >= pictureSize.getWidth()
               && choice.getHeight() >= pictureSize.getHeight()
            ) {
               idealChoices.add(choice)
            }
         }

         if (!idealChoices.isEmpty()) {
            return Collections.min(idealChoices, compareBy<Size> { it.toLong() })
         }

         var bestSize: Size = choices[0]
         var minRatioDiff: Float = Float.MAX_VALUE

         for (choice in choices) {
            val ratio: Float = choice.getWidth().toFloat() / choice.getHeight()
            val diff: Float = Math.abs(ratio - pictureRatio)
            if (diff < minRatioDiff) {
               minRatioDiff = diff
               bestSize = choice
            }
         }

         Log.w(
            "VideoRecorderUtil",
            "No ideal preview size found. Falling back to closest aspect ratio: " + bestSize
         )
         return bestSize
      }
   }
}
