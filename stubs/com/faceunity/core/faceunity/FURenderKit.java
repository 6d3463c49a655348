// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the render kit that holds the loaded beauty models.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.BaseSingleModel;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.PropContainer;
import com.faceunity.core.support.FURenderBridge;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FURenderKit {
    /** The companion: d() is getInstance(). */
    public static final Companion uX = new Companion();

    private static FURenderKit instance;

    public final Lazy<FUAIController> dA = LazyKt.lazy(FUAIController::new);
    public final Lazy<PropContainer> rg = LazyKt.lazy(PropContainer::new);
    public final Lazy<FUSceneKit> wO = LazyKt.lazy(FUSceneKit::new);
    /** The face beauty model. */
    public FaceBeauty iO;
    /** The body beauty model. */
    public BaseSingleModel gX;
    /** The makeup model. */
    public BaseSingleModel sx_3;

    private final FURenderBridge bridge = new FURenderBridge();

    public static final class Companion {
        public FURenderKit d() {
            synchronized (FURenderKit.class) {
                if (instance == null) instance = new FURenderKit();
                return instance;
            }
        }
    }

    /** The render bridge. */
    public FURenderBridge d() {
        return bridge;
    }

    /** setFaceBeauty. */
    public void iO(FaceBeauty faceBeauty) {
        this.iO = faceBeauty;
    }

    /** setBodyBeauty. */
    public void dA(BaseSingleModel bodyBeauty) {
        this.gX = bodyBeauty;
    }

    /** setMakeup. */
    public void sx(BaseSingleModel makeup) {
        this.sx_3 = makeup;
    }
}
