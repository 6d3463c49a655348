// Written from its callers (FaceUnityDataController, FaceBeautySourceManager, FuBeautyRenderer, BeautyController): the
// face-beauty data controller, holding the face-beauty model made from the presets.
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

import app.beauty.FaceBeautyPresets;
import controller.BaseDataController;

public final class FaceBeautyDataController extends BaseDataController {

    /** The presets the skin, shape and filter items and the default model come from. */
    public final FaceBeautyPresets itemSource;

    public final FURenderKit renderKit = FURenderKit.uX.d();

    private FaceBeauty faceBeauty;

    public FaceBeautyDataController(FaceBeautyPresets itemSource) {
        this.itemSource = itemSource;
    }

    /** The face-beauty model: made from the presets on first use and set on the render kit. */
    public FaceBeauty getFaceBeauty() {
        if (faceBeauty == null) {
            faceBeauty = itemSource.createDefaultBeauty();
            renderKit.iO(faceBeauty);
        }
        return faceBeauty;
    }
}
