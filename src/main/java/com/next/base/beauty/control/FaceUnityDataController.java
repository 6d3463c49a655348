package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;

import app.beauty.FaceBeautyPresets;
import app.beauty.BodySlimResources;
import app.beauty.FaceMakeupResources;
import app.beauty.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps the four data sources and creates each sub-controller lazily, so none is built until its
 * delegate is first read.
 */
public final class FaceUnityDataController {

    public final Lazy bodyBeautyController$delegate;

    public final BodySlimResources bodyProvider;

    public final Lazy faceBeautyController$delegate;

    public final FaceBeautyPresets faceProvider;

    public final FaceMakeupResources makeupProvider;

    public final Lazy makeupDataController$delegate;

    public final FURenderKit renderKit;

    public final Lazy propDataController$delegate;

    public final AppUtils propProvider;

    public FaceUnityDataController(FaceBeautyPresets faceBeautyPresets, BodySlimResources bodySlimResources, FaceMakeupResources faceMakeupResources, AppUtils appUtils) {
        this.faceProvider = faceBeautyPresets;
        this.bodyProvider = bodySlimResources;
        this.makeupProvider = faceMakeupResources;
        this.propProvider = appUtils;
        this.faceBeautyController$delegate = LazyKt.lazy(new FaceUnityDataController$mFaceBeautyDataController$2(this));
        this.bodyBeautyController$delegate = LazyKt.lazy(new FaceUnityDataController$mBodyBeautyDataController$2(this));
        this.makeupDataController$delegate = LazyKt.lazy(new FaceUnityDataController$mMakeupDataController$2(this));
        this.propDataController$delegate = LazyKt.lazy(new FaceUnityDataController$mPropDataController$2(this));
        // The render kit is read once at construction, unlike the lazily built controllers.
        this.renderKit = FURenderKit.uX.d();
    }
}
