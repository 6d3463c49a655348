/*
 * Receives photo capture results: each captured bitmap is handed to a new coroutine in the
 * caller's scope, while an error is only logged.
 */
package com.next.feature.anchor.floatwindow;

import android.graphics.Bitmap;

import com.next.base.common.pic.PhotoCaptureListener;
import com.next.base.corelib.log.LoggerExtKt;

import dispatch.TaskDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.bA5;
import kotlinx.coroutines.ti;

import text.TextConcat;

public final class PhotoCaptureCallback implements PhotoCaptureListener {
    /**
     * Caller-supplied scope in which the work for each captured bitmap is started.
     */
    public final CoroutineScope scope;

    public PhotoCaptureCallback(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onPhotoCaptured(Bitmap rotatedBitmap) {
        TaskDispatcher dispatcher = bA5.d;
        ti.iO(scope, dispatcher, null, new WorkModeWindowComponent$onUserShowed$1$1$2$onPhotoCaptured$1(rotatedBitmap, null), 2);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        // Logged under the tag onPhotoCaptured-window; for example code 3 with message busy gives
        // "errorCode: 3, message: busy". Nothing is retried or rethrown.
        LoggerExtKt.getAppLog().log("onPhotoCaptured-window", TextConcat.concat("errorCode: ", errorCode, ", message: ", msg));
    }
}
