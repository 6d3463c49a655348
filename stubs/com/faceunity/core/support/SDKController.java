// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the native controller.
package com.faceunity.core.support;

import com.faceunity.wrapper.faceunity;

public final class SDKController {
    /** The system error messages. */
    public static final SDKController$systemErrorMaps$1 d = new SDKController$systemErrorMaps$1();

    /** release(): tears the library down after a failed setup. */
    public static void iO() {
        faceunity.fuDone();
    }
}
