package app.theme2;

import com.next.feature.design.theme.ThemeConfig;

// Maps ThemeConfig ordinals to the branch numbers used by ThemeActivityHandler.
public final class ThemeSwitchMap {
    public static final int[] themeConfigCases;

    static {
        // Entries other than index 0 stay 0.
        int[] cases = new int[ThemeConfig.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        themeConfigCases = cases;
    }
}
