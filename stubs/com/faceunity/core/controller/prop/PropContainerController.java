// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the props' loader and its thread (none is started).
package com.faceunity.core.controller.prop;

import android.os.Handler;

public class PropContainerController {
    /** The loader thread's handler. */
    public Handler wO;
}
