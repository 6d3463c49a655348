// Stand-in: Hilt's FragmentGetContextFix check under the names these callers use; hands on to contextcheck.ContextCheckUtil.
package contexts;

import android.content.Context;

public final class ContextCheckUtil {
    private ContextCheckUtil() {
    }

    public static boolean check(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }
}
