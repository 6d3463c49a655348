// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the SDK's logger, handing lines on to android.util.Log.
package com.faceunity.core.utils;

import android.util.Log;

public class FULogger {
    public enum LogLevel { TRACE, DEBUG, INFO, WARN, ERROR, CRITICAL, OFF }

    /** The level below which nothing is logged. */
    public static LogLevel d = LogLevel.OFF;

    /** debug. */
    public static void d(String tag, String msg) {
        if (d.ordinal() <= LogLevel.DEBUG.ordinal()) Log.d(tag, msg);
    }

    /** info. */
    public static void sx(String tag, String msg) {
        if (d.ordinal() <= LogLevel.INFO.ordinal()) Log.i(tag, msg);
    }

    /** error. */
    public static void dA(String tag, String msg) {
        if (d.ordinal() <= LogLevel.ERROR.ordinal()) Log.e(tag, msg);
    }
}
