/*
 * Holds the AppUtils prop source and the render kit's prop container in final fields. The
 * container is read from renderKit.rg once, in the constructor, so later reads of propModel return
 * that same container object.
 */
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.prop.PropContainer;

import app.beauty.AppUtils;
import controller.BaseDataController;


public final class PropDataController extends BaseDataController {

    public final AppUtils propSource;

    public final FURenderKit renderKit;

    /** The render kit's props, the model FaceBeautySourceManager saves. */
    public final PropContainer propModel;

    public PropDataController(AppUtils appUtils) {
        this.propSource = appUtils;
        this.renderKit = FURenderKit.uX.d();
        this.propModel = renderKit.rg.getValue();
    }
}
