// Missing class, written from its callers: the analytics SDK's log calls, written to the Android log under "CyreLio".
package app.diag;

import android.util.Log;

public final class Logger2 {
    public static final String TAG = "CyreLio";

    public static void log(int priority, String message) {
        // String.valueOf logs a null message as "null" instead of throwing.
        Log.println(priority, TAG, String.valueOf(message));
    }

    public static void log(int priority, String tag, String message) {
        // Keeps TAG as the Android log tag and puts the caller's tag into the text, e.g. "Net:
        // failed".
        Log.println(priority, TAG, tag + ": " + message);
    }

    public static void log(int priority, String tag, Throwable throwable) {
        Log.println(priority, TAG, tag + ": " + Log.getStackTraceString(throwable));
    }

    public static void log(Throwable throwable) {
        logException(throwable);
    }

    public static void logException(Throwable throwable) {
        // The throwable is passed along, so its stack trace is logged.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void dA(int priority, String tag, String message) {
        // Unlike the other overloads, the caller's tag becomes the Android log tag.
        Log.println(priority, tag, String.valueOf(message));
    }
}
