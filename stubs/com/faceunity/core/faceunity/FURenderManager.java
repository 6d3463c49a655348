// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): holds the setup callback and the context.
package com.faceunity.core.faceunity;

import android.app.ActivityThread;
import android.content.Context;

import callback.ResultCallback;

public class FURenderManager {
    /** The callback that hears setup and model loading results. */
    public static ResultCallback dA;

    /** The application context. */
    public static Context d() {
        return ActivityThread.currentApplication();
    }
}
