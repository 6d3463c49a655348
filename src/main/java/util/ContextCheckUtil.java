// Stand-in: Hilt's FragmentGetContextFix check under the names these callers use; hands on to contextcheck.ContextCheckUtil.
package util;

import android.content.Context;

public final class ContextCheckUtil {
    private ContextCheckUtil() {
    }

    public static boolean isValidContext(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }

    public static boolean useParentContext(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }

    public static boolean hasHostContext(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }
}
