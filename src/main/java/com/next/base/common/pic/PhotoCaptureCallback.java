/*
 * Receiver of a capture. ImageAvailableListener reads it from util.pictureCallback and discards
 * the image when none is set.
 */
package com.next.base.common.pic;

import android.graphics.Bitmap;

public interface PhotoCaptureCallback {

    void onPhotoCaptured( Bitmap bitmap);

     void onError(int code, String errorMessage);

}
