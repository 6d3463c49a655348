/*
 * Adapts the FaceUnity render kit to RtmVideoProcessor and keeps its state in static fields of
 * BeautyRendererManager. setHandler stores a listener and sets initialized, which lets process
 * push each texture through the render bridge; process also reads the active AI processor's result
 * count and calls onStop whenever that count changes. waitForFrame sets up face beauty for up to
 * four faces and resets the stored count. release clears initialized, tears down props, scenes,
 * bridge fields and native state, then calls onStart and drops the listener. process and release
 * lock one bridge object, so a frame never overlaps the reset.
 */
package app.beauty.render;

import android.os.Handler;
import android.os.Looper;

import app.beauty.data.ApplicationComponent;
import app.contract.RtmVideoProcessor;
import app.frame.FrameInput;
import app.frame.FrameOutput;
import app.script.ScriptLifecycle;
import app.state.RenderState;
import app.task.BeautyTask;

import com.faceunity.core.avatar.control.AvatarController;
import com.faceunity.core.avatar.control.BaseAvatarController;
import com.faceunity.core.avatar.model.Scene;
import com.faceunity.core.controller.prop.PropContainerController;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.faceunity.FUAIController;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FUSceneKit;
import com.faceunity.core.model.BaseSingleModel;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.PropContainer;
import com.faceunity.core.support.FURenderBridge;
import com.faceunity.core.support.SDKController;
import com.faceunity.core.support.SDKController$systemErrorMaps$1;
import com.faceunity.core.utils.FULogger;
import com.faceunity.wrapper.faceunity;
import com.next.base.beauty.BeautyBase;
import com.next.base.beauty.BeautyRendererManager;
import com.next.base.beauty.control.BodyBeautyDataController;
import com.next.base.beauty.control.FaceBeautyDataController;
import com.next.base.beauty.control.FaceUnityDataController;
import com.next.base.beauty.control.PropDataController;
import com.next.base.mediator.isp.entity.BeautyAIProcessorEnum;
import com.next.base.mediator.isp.entity.BeautyTransformMatrixEnum;
import com.next.feature.live.call.internal.RtmCustomVideoProcessHandler.EmptyProcessCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class FuBeautyRenderer implements RtmVideoProcessor {

    @Override
    public void setEnabled(boolean e) {
        BeautyBase beauty = BeautyRendererManager.INSTANCE;
        // The face and body models are optional, and each is passed the flag only when present.
        BaseSingleModel faceModel = ((FaceBeautyDataController) beauty.faceUnityController.faceBeautyController$delegate.getValue()).renderKit.iO;
        if (faceModel != null) {
            faceModel.gX(e);
        }
        BaseSingleModel bodyModel = ((BodyBeautyDataController) beauty.faceUnityController.bodyBeautyController$delegate.getValue()).renderKit.gX;
        if (bodyModel != null) {
            bodyModel.gX(e);
        }
        PropContainer propContainer = (PropContainer) ((PropDataController) beauty.faceUnityController.propDataController$delegate.getValue()).renderKit.rg.getValue();
        Iterator iterator = propContainer.d().iterator();
        while(iterator.hasNext()) {
            Prop propModel = (Prop)iterator.next();
            // Each prop in the container has the flag assigned directly, written only when it
            // differs.
            if (e != propModel.enable) {
                propModel.enable = e;
            }
        }
    }

    @Override
    public int process(int textureId, int width, int height) {
        // Result count of the active AI processor, chosen by its ordinal.
        int ordinal = BeautyRendererManager.aiProcessor.ordinal();
        int trackingCount;
        // Ordinal 0 reads fuHumanProcessorGetNumResults, ordinal 2 reads
        // fuHandDetectorGetResultNumHands, and any other ordinal reads fuIsTracking; each result
        // is logged.
        if (ordinal != 0) {
            if (ordinal != 2) {
                BeautyRendererManager.getRenderKit().dA.getValue();
                SDKController$systemErrorMaps$1 errorMaps = SDKController.d;
                trackingCount = faceunity.fuIsTracking();
                FULogger.sx("KIT_SDKController", "fuIsTracking  res:" + trackingCount);
            } else {
                BeautyRendererManager.getRenderKit().dA.getValue();
                SDKController$systemErrorMaps$1 errorMaps = SDKController.d;
                trackingCount = faceunity.fuHandDetectorGetResultNumHands();
                FULogger.sx("KIT_SDKController", "fuHandDetectorGetResultNumHands  res:" + trackingCount);
            }
        } else {
            BeautyRendererManager.getRenderKit().dA.getValue();
            SDKController$systemErrorMaps$1 errorMaps = SDKController.d;
            trackingCount = faceunity.fuHumanProcessorGetNumResults();
            FULogger.sx("KIT_SDKController", "fuHumanProcessorGetNumResults  res:" + trackingCount);
        }

        // A changed count is stored and reported through onStop. Because waitForFrame and release
        // set -1, the first frame after either calls onStop even when the count is 0, while a
        // steady count of 1 calls it no more.
        if (trackingCount != BeautyRendererManager.selectedCamera) {
            BeautyRendererManager.selectedCamera = trackingCount;
            ScriptLifecycle listener = BeautyRendererManager.renderListener;
            if (listener != null) listener.onStop();
        }
        // Rendering runs only between setHandler and release; otherwise the input texture id comes
        // back unchanged.
        if (BeautyRendererManager.initialized) {
            FrameInput frame = new FrameInput(width, height);
            frame.texture = new FrameInput.Texture(textureId);
            FrameInput.RenderConfig config = frame.renderConfig;
            config.inputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_VIDEO;
            config.inputOrientation = 0;
            config.deviceOrientation = 90;
            // The same vertical-flip matrix is used for texture and buffer input, and the output
            // gets a horizontal flip.
            BeautyTransformMatrixEnum verticalFlip = BeautyTransformMatrixEnum.CCROT0_FLIPVERTICAL;
            config.inputTextureMatrix = ApplicationComponent.toMatrix(verticalFlip);
            config.inputBufferMatrix = ApplicationComponent.toMatrix(verticalFlip);
            config.outputMatrix = ApplicationComponent.toMatrix(BeautyTransformMatrixEnum.CCROT0_FLIPHORIZONTAL);
            config.renderEnabled = true;
            config.cameraFacing = CameraFacingEnum.CAMERA_FRONT;
            FURenderBridge bridge = BeautyRendererManager.getRenderKit().d();
            FrameOutput frameResult;
            // Locks the same object that release holds while resetting bridge fields, so a frame
            // cannot be rendered partway through that reset; the calling thread's id goes into
            // aOO, which release sets back to -1.
            synchronized (bridge.d) {
                bridge.rg(frame);
                bridge.aOO = Thread.currentThread().getId();
                frameResult = bridge.iO(frame);
            }
            FrameOutput.Texture frameData = frameResult.texture;
            // Falls back to the input texture when the bridge returns no texture or an id of 0 or
            // less: output id 7 replaces input 3, while output id 0 keeps 3.
            if (frameData != null) {
                int tex2 = frameData.textureId;
                if (tex2 > 0) {
                    textureId = tex2;
                }
            }
        }
        return textureId;
    }

    @Override
    public void waitForFrame() throws InterruptedException {
        FaceUnityDataController faceUnityController = BeautyRendererManager.INSTANCE.faceUnityController;
        FaceBeautyDataController controller = (FaceBeautyDataController) faceUnityController.faceBeautyController$delegate.getValue();
        // Passes the face beauty settings to the face controller's render kit before the AI setup.
        controller.renderKit.iO(controller.getFaceBeauty());

        FUAIController aiKit = (FUAIController) faceUnityController.renderKit.dA.getValue();
        // The field is written only when it is not already 4, and setMaxFaces(4) is called in
        // every case.
        if (4 != aiKit.dA) {
            aiKit.dA = 4;
        }
        FUAIController.setMaxFaces(4);

        BeautyRendererManager.aiProcessor = BeautyAIProcessorEnum.FACE_PROCESSOR;
        // Resetting the count to -1 ensures the next process call sees a change and calls onStop.
        BeautyRendererManager.selectedCamera = -1;
    }

    @Override
    public void release() {
        try {
            // Cleared first so that process stops rendering from its next call. Thread ids are
            // positive, so lastSetupTime 0 never matches and setHandler will not run its task
            // until the field is set again.
            BeautyRendererManager.initialized = false;
            BeautyRendererManager.lastSetupTime = 0L;

            FURenderKit renderKit = BeautyRendererManager.getRenderKit();

            // Each of these three fields that is non-null leads to a call with null; unset fields
            // are skipped.
            if (renderKit.iO != null) {
                renderKit.iO(null);
            }
            if (renderKit.sx_3 != null) {
                renderKit.sx(null);
            }
            if (renderKit.gX != null) {
                renderKit.dA(null);
            }

            PropContainer propContainer = (PropContainer) renderKit.rg.getValue();
            if (!propContainer.d().isEmpty()) {
                ((PropContainer) renderKit.rg.getValue()).dA();
            }

            PropContainerController propContainerController = (PropContainerController) renderKit.d().aAO.getValue();
            Handler handler = propContainerController.wO;
            if (handler != null) {
                // The latch is passed only to the posted task and await has no timeout, so release
                // blocks until the latch is counted down; an interrupt surfaces as
                // InterruptedException through rethrow.
                CountDownLatch barrier = new CountDownLatch(1);
                handler.post(new com.faceunity.core.controller.prop.cs(barrier, propContainerController));
                barrier.await();
            }
            // After the wait, pending messages are dropped, the looper quits safely and the field
            // is nulled, so later reads of wO see null.
            Handler r = propContainerController.wO;
            if (r != null) {
                r.removeCallbacksAndMessages(null);
            }
            r = propContainerController.wO;
            if (r != null) {
                Looper looper = r.getLooper();
                if (looper != null) looper.quitSafely();
            }
            propContainerController.wO = null;

            FUSceneKit sceneKit = (FUSceneKit) renderKit.wO.getValue();
            List<Scene> list = new ArrayList<>();
            for (Map.Entry<Long, Scene> entry : sceneKit.dA.entrySet()) {
                list.add(entry.getValue());
            }
            if (!list.isEmpty()) {
                FUSceneKit activeSceneKit = (FUSceneKit) renderKit.wO.getValue();
                ConcurrentHashMap<Long, Scene> avatars = activeSceneKit.dA;
                Iterator<Map.Entry<Long, Scene>> it = avatars.entrySet().iterator();
                while (it.hasNext()) {
                    Scene scene = it.next().getValue();
                    // Each loaded avatar scene is taken off the avatar controller before the map is cleared.
                    activeSceneKit.d.getValue().doRemoveAvatarScene(scene);
                }
                // The map is cleared only after the loop, so the removal runs over every entry.
                avatars.clear();
                BaseAvatarController.sx((AvatarController) renderKit.d().ayX.getValue());
            }

            FURenderBridge fuRenderer = renderKit.d();
            // Under the same lock as process, bridge fields go back to -1, null or 0 and the
            // render state is reset; the four native calls then run in this order, and no frame
            // can start between them.
            synchronized (fuRenderer.d) {
                fuRenderer.sx_3 = -1;
                fuRenderer.Gx = null;
                fuRenderer.gX = null;
                fuRenderer.rg = -1;
                fuRenderer.wO = -1;
                fuRenderer.uX = null;
                fuRenderer.Fg = null;
                fuRenderer.KO = null;
                fuRenderer.aOO = -1L;
                fuRenderer.iO = 0;
                RenderState.Companion.getInstance().reset();
                fuRenderer.aJg.clear();

                SDKController$systemErrorMaps$1 errorMaps = SDKController.d;
                FULogger.d("KIT_SDKController", "fuOnCameraChange");
                faceunity.fuOnCameraChange();
                FULogger.d("KIT_SDKController", "fuHumanProcessorReset");
                faceunity.fuHumanProcessorReset();
                FULogger.d("KIT_SDKController", "fuDone");
                faceunity.fuDone();
                FULogger.d("KIT_SDKController", "fuOnDeviceLost");
                faceunity.fuOnDeviceLost();
            }

            // onStart is called on the listener, which is then dropped, so process can notify
            // nothing until setHandler supplies a new one.
            BeautyRendererManager.selectedCamera = -1;
            ScriptLifecycle listener = BeautyRendererManager.renderListener;
            if (listener != null) listener.onStart();
            BeautyRendererManager.renderListener = null;
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the original type, including InterruptedException
            // from await.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setHandler(EmptyProcessCallback callback) {
        // Storing the callback and setting initialized lets process render from its next call.
        BeautyRendererManager.renderListener = callback;
        BeautyRendererManager.initialized = true;
        BeautyTask r = new BeautyTask(1);
        // The task runs here only if lastSetupTime equals this thread's id; otherwise it is built
        // and discarded. After release sets lastSetupTime to 0, it never runs here.
        if (BeautyRendererManager.lastSetupTime == Thread.currentThread().getId()) {
            r.run();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked-exception rule applies; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
