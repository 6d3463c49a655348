/*
 * Camera2 session state callback: a configured session is stored on PhotoCaptureUtil and the
 * preview restarted, while a failed configuration is reported through handleError. A session that
 * arrives after the camera device is gone is closed instead.
 */
package com.next.base.common.pic;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {


    public final PhotoCaptureUtil util;

    public CaptureSessionCallback( PhotoCaptureUtil util) {
          this.util=util;

    }

    @Override
    public final void onConfigured( CameraCaptureSession session) {
        if (util.cameraDevice == null) {
            // 相机断开时，也需要关闭这个 'session'
            session.close();
            return;
        }
        util.captureSession = session;
        PhotoCaptureUtil.restartPreview(util);
    }

    @Override
    public final void onConfigureFailed( CameraCaptureSession session) {
        util.handleError( "Failed to configure capture session.");
    }
}
