// Written from its caller (RecordVideoViewModel): tells whether a recorded frame shows a face, with the platform's FaceDetector.
package com.next.feature.design.dialog.record

import android.graphics.Bitmap
import android.media.FaceDetector

class SimpleFaceDetector {

    /** A null frame has no face. The frame is copied to RGB_565 with an even width, as FaceDetector needs. */
    fun hasFace(frame: Bitmap?): Boolean {
        if (frame == null || frame.width < 2 || frame.height < 1) return false
        val width = frame.width and 1.inv()
        val bitmap = Bitmap.createBitmap(frame, 0, 0, width, frame.height).copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = FaceDetector(width, bitmap.height, 1).findFaces(bitmap, faces)
        if (bitmap !== frame) bitmap.recycle()
        return found > 0
    }
}
