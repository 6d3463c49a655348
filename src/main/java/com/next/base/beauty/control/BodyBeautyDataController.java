/*
 * Takes the render kit from FURenderKit.uX.d() when constructed and wraps BodyBeautyProvider in a
 * Kotlin lazy delegate, so the body beauty model is only built when getBodyBeauty().getValue() is
 * first called.
 */
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;

import controller.BaseDataController;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BodyBeautyDataController extends BaseDataController {

    public final FURenderKit renderKit = FURenderKit.uX.d();

    public final Lazy bodyBeauty$delegate = LazyKt.lazy(new BodyBeautyProvider());

    /** The body-slim model, built on first read. */
    public final Lazy getBodyBeauty() {
        return bodyBeauty$delegate;
    }

    public interface BeautyKind {
    }

    public interface BeautyVariant {
    }

    public BodyBeautyDataController() {
        new BodyBeautySetMapping();
        new BodyBeautyGetMapping();
    }
}
