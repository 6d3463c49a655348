package com.next.feature.anchor.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.FaceDetector
import android.os.SystemClock
import com.google.android.gms.internal.mlkit_vision_common.zzlg
import com.google.android.gms.internal.mlkit_vision_common.zzli
import com.next.base.corelib.log.appLog
import java.io.ByteArrayInputStream

object MLKitFaceDetector {

    // The platform's face detector looks for at most this many faces in one image.
    private const val MAX_FACES = 5

    /**
     * 使用系统的人脸检测器 (android.media.FaceDetector) 检测图像中是否存在人脸.
     *
     * @param bitmap 需要进行人脸检测的 Bitmap 图像.
     * @return 如果至少在图像中检测到一张人脸，则返回 true；否则返回 false.
     */
    suspend fun hasFace(bitmap: Bitmap): Boolean {
        // A recycled bitmap cannot be read, so it is turned away before any detection work starts.
        if (bitmap.isRecycled) {
            appLog.warn("MLKitFaceDetector", "Cannot detect faces in a recycled bitmap.")
            return false
        }

        // Any exception gives false, so false means either no face was found or detection could
        // not run.
        return try {
            val startTime = SystemClock.elapsedRealtime()
            // The platform detector reads RGB_565 images of even width.
            val image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width and 1.inv(), bitmap.height)
                .copy(Bitmap.Config.RGB_565, false)
            zzli.zza(
                zzlg.zzb("vision-common"),
                -1,
                1,
                startTime,
                bitmap.height,
                bitmap.width,
                bitmap.allocationByteCount,
                0
            )
            val faces = FaceDetector(image.width, image.height, MAX_FACES)
                .findFaces(image, arrayOfNulls(MAX_FACES))
            image.recycle()

            appLog.info("MLKitFaceDetector", "Detection finished. Found $faces face(s).")

            faces > 0
        } catch (e: Exception) {
            appLog.error("MLKitFaceDetector", "Error during face detection", e)
            false
        }
    }

    /**
     * 从 JPEG 格式的字节数组中解码图像并检测人脸.
     *
     * @param jpegBuffer 包含 JPEG 图像数据的字节数组.
     * @return 如果至少在图像中检测到一张人脸，则返回 true；否则返回 false.
     */
    suspend fun hasFace(jpegBuffer: ByteArray): Boolean {
        // Declared outside the try so the finally block can recycle whatever was decoded.
        var bitmap: Bitmap? = null
        return try {
            val options = BitmapFactory.Options().apply {
                inMutable = true
            }
            // Returns null for empty or undecodable data, which is then reported as no face.
            bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(jpegBuffer), null, options)
            if (bitmap == null) {
                appLog.warn("MLKitFaceDetector", "Failed to decode JPEG buffer to bitmap.")
                false
            } else {
                hasFace(bitmap)
            }
        } catch (e: Exception) {
            appLog.error("MLKitFaceDetector", "Error decoding or detecting face from JPEG buffer", e)
            false
        } finally {
            // Recycle the decoded bitmap once detection is done.
            if (bitmap != null) {
                bitmap.recycle()
            }
        }
    }
}
