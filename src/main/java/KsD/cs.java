// Stand-in: Hilt's FragmentGetContextFix check under the outlined name the fragment and dialog bases use; hands on to contextcheck.ContextCheckUtil.
package KsD;

import android.content.Context;

public final class cs {
    private cs() {
    }

    public static boolean d(Context context) {
        return contextcheck.ContextCheckUtil.check(context);
    }
}
