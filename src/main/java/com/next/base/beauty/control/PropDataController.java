package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;

import app.beauty.AppUtils;
import controller.BaseDataController;

import kotlin.LazyKt;

/**
 * Keeps the prop source and the render kit read once at construction.
 */
public final class PropDataController extends BaseDataController {

    public final AppUtils propSource;

    public final FURenderKit renderKit;

    public PropDataController(AppUtils appUtils) {
        this.propSource = appUtils;
        this.renderKit = FURenderKit.uX.d();
        LazyKt.lazy(new PropDataController$mPropBeans$2(this));
    }
}
