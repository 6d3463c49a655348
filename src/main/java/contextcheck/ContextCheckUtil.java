// Stand-in: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the names the fragment bases call.
// The app sets no flag for it, so Hilt's default holds: the fix is disabled, and getContext() returns the wrapper.
package contextcheck;

import android.content.Context;

public final class ContextCheckUtil {
    private ContextCheckUtil() {
    }

    public static boolean check(Context context) {
        return true;
    }

    public static boolean isBaseContextAllowed(Context context) {
        return check(context);
    }

    public static boolean isHiltContext(Context context) {
        return check(context);
    }

    public static boolean isFromParentContext(Context context) {
        return check(context);
    }
}
