/*
 * Builds one FaceUnityDataController from new face beauty presets, body slim resources, makeup
 * resources and an AppUtils, and gives subclasses that controller through a public field set in
 * the constructor.
 */
package com.next.base.beauty;

import app.beauty.FaceMakeupResources;
import app.beauty.AppUtils;
import app.beauty.FaceBeautyPresets;
import app.beauty.BodySlimResources;

import com.next.base.beauty.control.FaceUnityDataController;

public abstract class BeautyBase {

    public FaceUnityDataController faceUnityController;

    public BeautyBase() {
        FaceBeautyPresets faceBeautyPresets = new FaceBeautyPresets();
        BodySlimResources bodySlimResources = new BodySlimResources();
        FaceMakeupResources faceMakeupResources = new FaceMakeupResources();
        this.faceUnityController = new FaceUnityDataController(faceBeautyPresets, bodySlimResources, faceMakeupResources, new AppUtils());
    }
}
