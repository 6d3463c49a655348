// Written for the build: the text that TokenStore logs for a failure (the exception with its stack trace).
package app.errorutil;

import android.util.Log;

public final class ErrorText {

    private ErrorText() {
    }

    public static String describe(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
