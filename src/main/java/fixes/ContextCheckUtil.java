// Stand-in: Hilt's FragmentGetContextFix check under the names these callers use; hands on to contextcheck.ContextCheckUtil.
package fixes;

import android.content.Context;

public final class ContextCheckUtil {
    private ContextCheckUtil() {
    }

    public static boolean isEnabled(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }
}
