// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): renders a frame by passing it through unchanged (an output with no texture of its own).
package com.faceunity.core.support;

import app.frame.FrameInput;
import app.frame.FrameOutput;

import com.faceunity.core.avatar.control.AvatarController;
import com.faceunity.core.controller.prop.PropContainerController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FURenderBridge {
    /** The render lock. */
    public final Object d = new Object();
    public final Lazy<PropContainerController> aAO = LazyKt.lazy(PropContainerController::new);
    public final Lazy<AvatarController> ayX = LazyKt.lazy(AvatarController::new);
    public final List<Object> aJg = new ArrayList<>();
    /** The rendering thread's id. */
    public long aOO = -1L;
    public int sx_3 = -1;
    public int rg = -1;
    public int wO = -1;
    public int iO;
    public Object Gx;
    public Object gX;
    public Object uX;
    public Object Fg;
    public Object KO;

    /** Takes the input frame's settings. */
    public void rg(FrameInput input) {
    }

    /** Renders the frame: nothing is drawn, so the output carries no texture and the input stays. */
    public FrameOutput iO(FrameInput input) {
        return new FrameOutput();
    }
}
