/*
 * Groups the face beauty, body beauty, makeup and prop data controllers behind Kotlin lazy
 * delegates. Each controller is built from its matching provider on its first getValue(), so
 * constructing this object creates none of them. The providers passed in are kept in final fields
 * that the lazy initializers read, and the render kit is taken from FURenderKit.uX.d() once, in
 * the constructor.
 */
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;

import app.beauty.FaceBeautyPresets;
import app.beauty.BodySlimResources;
import app.beauty.FaceMakeupResources;
import app.beauty.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FaceUnityDataController {

    public final Lazy<BodyBeautyDataController> bodyBeautyController$delegate;

    public final BodySlimResources bodyProvider;

    public final Lazy<FaceBeautyDataController> faceBeautyController$delegate;

    public final FaceBeautyPresets faceProvider;

    public final FaceMakeupResources makeupProvider;

    public final Lazy<MakeupDataController> makeupDataController$delegate;

    public final FURenderKit renderKit;

    public final Lazy<PropDataController> propDataController$delegate;

    public final AppUtils propProvider;

    public FaceUnityDataController(FaceBeautyPresets faceBeautyPresets, BodySlimResources bodySlimResources, FaceMakeupResources faceMakeupResources, AppUtils appUtils) {
        this.faceProvider = faceBeautyPresets;
        this.bodyProvider = bodySlimResources;
        this.makeupProvider = faceMakeupResources;
        this.propProvider = appUtils;
        // Kotlin's lazy() uses synchronized mode by default, so each controller is created at most
        // once, even if several threads read it first at the same time.
        this.faceBeautyController$delegate = LazyKt.lazy(() -> new FaceBeautyDataController(faceProvider));
        this.bodyBeautyController$delegate = LazyKt.lazy(() -> new BodyBeautyDataController());
        this.makeupDataController$delegate = LazyKt.lazy(() -> new MakeupDataController(makeupProvider));
        this.propDataController$delegate = LazyKt.lazy(() -> new PropDataController(propProvider));
        this.renderKit = FURenderKit.uX.d();
    }

    /**
     * Returns the delegate itself; callers must call getValue() to build or fetch the controller.
     */
    public final Lazy<FaceBeautyDataController> getFaceBeautyController() {
        return faceBeautyController$delegate;
    }

    public final Lazy<BodyBeautyDataController> getBodyBeautyController() {
        return bodyBeautyController$delegate;
    }

    public final Lazy<MakeupDataController> getMakeupDataController() {
        return makeupDataController$delegate;
    }

    public final Lazy<PropDataController> getPropDataController() {
        return propDataController$delegate;
    }
}
