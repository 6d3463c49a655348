// Stand-in: outlined helpers that callers reach as androidx.compose.animation.acZ (the page-launch error log and a
// StringBuilder append run).
package androidx.compose.animation;

import android.util.Log;

public final class acZ {

    private acZ() {
    }

    /** Logs a failed page launch: the prefix and message under the tag, with the exception. */
    public static void Gx(String prefix, String message, String tag, Throwable e) {
        Log.e(tag, prefix + message, e);
    }

    /** Appends value, label, value and label to the builder. */
    public static void uX(StringBuilder builder, int first, String label, int second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
