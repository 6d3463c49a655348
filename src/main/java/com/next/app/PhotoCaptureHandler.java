/*
 * Receives photo-capture results for a PhotoCaptureActivity. A captured bitmap is passed, together
 * with the activity, to a block started against the activity's lifecycle registry. A failure is
 * written to the app log with its error code and message.
 */
package com.next.app;

import android.graphics.Bitmap;

import com.next.base.corelib.log.LoggerExtKt;

import app.net3.ComposeHelpers;
import app.util4.AppHelper;

/**
 * Handles the result of a photo capture: processes the captured bitmap or logs the error.
 */
public final class PhotoCaptureHandler implements com.next.base.common.pic.PhotoCaptureCallback {
    public final PhotoCaptureActivity owner;

    public PhotoCaptureHandler(PhotoCaptureActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPhotoCaptured(Bitmap bitmap) {
        PhotoCaptureActivity owner = this.owner;
        // The bitmap and the owner both go into the started block; this method does not touch the
        // bitmap itself.
        kotlinx.coroutines.ti.iO(AppHelper.getLifecycleRegistry(owner),
            kotlinx.coroutines.bA5.d,
            null,
            new PhotoCaptureActivity$onSetupData$1$1$onPhotoCaptured$1(bitmap, owner, null),
            2);
    }

    @Override
    public final void onError(int errorCode, String message) {
        String tag = "onPhotoCaptured-activity";
        // The log text is built from these four parts in order, with the code placed after the
        // "errorCode: " label.
        String message2 = ComposeHelpers.concatParts("errorCode: ", errorCode, ", message: ", message);
        LoggerExtKt.getAppLog().error(tag, message2);
    }
}
