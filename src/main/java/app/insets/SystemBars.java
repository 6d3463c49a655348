// Missing class, written from its callers: the system navigation bar's height from the framework's dimension.
package app.insets;

import android.content.res.Resources;

public final class SystemBars {

    // 0 when the framework names no such dimension.
    public static int navigationBarHeight(Resources resources) {
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Resources resources) {
        return navigationBarHeight(resources);
    }
}
