/*
 * Handles a ResultCallback result. On code 200 it loads the type 256 AI model from a bundle file
 * unless that model is already loaded, and reports how the load went to FURenderManager.dA when
 * that callback is set. It then records which camera id is front and which is back in
 * BeautyRendererManager.cameraFacingMap. For any code, the wrapped suspend callback then gets the
 * same code and message, while onFail skips loading and only forwards. The AI controller and
 * camera map are reached through static members of BeautyRendererManager, so every 200 result
 * repeats the model check and the camera mapping.
 */
package com.next.base.beauty;

import callback.ResultCallback;
import camera.CameraUtil;
import functions.SuspendFunction2;


import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.support.SDKController;
import com.faceunity.core.support.SDKController$systemErrorMaps$1;
import com.faceunity.core.utils.FULogger;
import com.faceunity.wrapper.faceunity;
import com.next.base.mediator.isp.entity.BeautyCameraFacingEnum;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FaceAiModelCallback implements ResultCallback {
    public final SuspendFunction2<Integer, String, Unit> callback;
    /**
     * Directory the processor bundle path is resolved against; when null,
     * BeautyRendererManager.aiFaceProcessorPath is used as it stands.
     */
    public final String innerPath;

    public FaceAiModelCallback(String innerPath, SuspendFunction2<? super Integer, ? super String, Unit> callback) {
        this.innerPath = innerPath;
        // The cast drops the wildcards; the callback is only ever invoked here with an Integer
        // code and a String message.
        this.callback = (SuspendFunction2<Integer, String, Unit>) callback;
    }

    @Override
    public final void onResult(int code, String message) {
        if (code == 200) {
            String innerPath = this.innerPath;
            // For example, innerPath "/files" with a processor path "ai_face.bundle" gives
            // "/files/ai_face.bundle"; a null innerPath leaves the processor path unchanged.
            final String absolutePath = innerPath != null ? new File(innerPath, BeautyRendererManager.aiFaceProcessorPath).getAbsolutePath() : BeautyRendererManager.aiFaceProcessorPath;
            com.faceunity.core.faceunity.FUAIController aiController = BeautyRendererManager.getRenderKit().dA.getValue();
            SDKController$systemErrorMaps$1 systemErrorMaps = SDKController.d;
            // Load the AI model of type 256 unless it is already loaded
            int loadedResult = faceunity.fuIsAIModelLoaded(256);
            FULogger.d("KIT_SDKController",
                    new StringBuilder("fuIsAIModelLoaded  type:256   res:").append(loadedResult).append("  return:")
                    .append(loadedResult == 1).toString());
            // When the check returns 1, only setMaxFaces is applied with aiController.dA; no
            // bundle is read and no operate callback is notified.
            if (loadedResult == 1) {
                com.faceunity.core.faceunity.FUAIController.setMaxFaces(aiController.dA);
            } else if (StringsKt.isBlank(absolutePath)) {
                FULogger.dA("KIT_FUAIController", "loadAIProcessor failed   type=256  bundle path isBlank");
            } else {
                byte[] bundle = BeautyBundleReader.readBundle(FURenderManager.d(), absolutePath);
                // A null read is treated as a missing file and reported to the operate callback
                // with code 10001.
                if (bundle == null) {
                    FULogger.dA("KIT_FUAIController", "loadAIProcessor failed  file not found: ".concat(absolutePath));
                    ResultCallback operateCallback = FURenderManager.dA;
                    if (operateCallback != null) {
                        operateCallback.onFail(10001, "file not found: ".concat(absolutePath));
                    }
                } else {
                    ConcurrentHashMap<Integer, Integer> loadedModels = aiController.d;
                    int loadResult = faceunity.fuLoadAIModelFromPackage(bundle, 256);
                    FULogger.d("KIT_SDKController",
                            new StringBuilder("fuLoadAIModelFromPackage  type:256   path:").append(absolutePath).append("    buffer.size:")
                            .append(bundle.length).append("    res:").append(loadResult).toString());
                    // Only a return of 1 counts as success: the operate callback gets 201,
                    // setMaxFaces is applied and 256 is recorded in the controller's loaded-model
                    // map; any other value is reported as 10002 and logged.
                    if (loadResult == 1) {
                        ResultCallback operateCallback = FURenderManager.dA;
                        if (operateCallback != null) {
                            operateCallback.onResult(201, "loadAIModel success path: ".concat(absolutePath));
                        }
                        com.faceunity.core.faceunity.FUAIController.setMaxFaces(aiController.dA);
                        loadedModels.put(256, 256);
                    } else {
                        ResultCallback operateCallback = FURenderManager.dA;
                        if (operateCallback != null) {
                            operateCallback.onFail(10002, "loadAIModel failed path: ".concat(absolutePath));
                        }
                        FULogger.dA("KIT_FUAIController",
                                "loadAIProcessor failed  path: " + absolutePath + "  type: 256");
                    }
                }
            }
            // Map the camera ids to their facing
            int frontCameraId = CameraUtil.getCameraId(1);
            int backCameraId = CameraUtil.getCameraId(0);
            HashMap<Integer, BeautyCameraFacingEnum> hashMap = BeautyRendererManager.cameraFacingMap;
            // The back id is put second, so if both lookups return the same id, that id ends up
            // mapped to CAMERA_BACK.
            hashMap.put(Integer.valueOf(frontCameraId), BeautyCameraFacingEnum.CAMERA_FRONT);
            hashMap.put(Integer.valueOf(backCameraId), BeautyCameraFacingEnum.CAMERA_BACK);
        }
        // Runs for every code after any load attempt, passing the original code and message, so
        // the caller is not told whether the model load itself succeeded.
        SuspendFunction2<Integer, String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(code, message);
        }
    }

    @Override
    public final void onFail(int code, String message) {
        // Failures bypass model loading and camera mapping and are only forwarded.
        SuspendFunction2<Integer, String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(code, message);
        }
    }
}
