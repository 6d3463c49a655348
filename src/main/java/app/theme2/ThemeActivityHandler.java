/*
 * Themes each newly created BaseActivity as a lifecycle listener. Callers fill activityThemes
 * through configureTheme; onActivityCreated then looks up the activity's exact class. A mapped id
 * above zero is applied to both the application context and the activity. An unmapped class falls
 * back to the ThemeSwitchMap case, which applies Theme_App and an edge-to-edge, transparent status
 * bar.
 */
package app.theme2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.next.base.common.activity.ActivityTracker;
import com.next.base.ui.framework.BaseActivity;
import com.next.lovey.R;

import appcontext.AppContextHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeActivityHandler extends ActivityTracker.ActivityListener {

    public static final ThemeActivityHandler instance = new ThemeActivityHandler();

    /**
     * Keyed by exact runtime class, so a subclass of a mapped activity is not matched unless it is
     * added itself; putAll replaces any earlier entry for the same class.
     */
    public static final LinkedHashMap<Class<? extends Activity>, Integer> activityThemes = new LinkedHashMap<>();

    public static boolean themeApplied = false;

    // Adds each activity class's theme to the map that onActivityCreated reads.
    public static void configureTheme(Map<? extends Class<? extends Activity>, ? extends Integer> themes) {
        activityThemes.putAll(themes);
    }

    @Override
    public final void onActivityCreated(
            Activity activity,
            Bundle savedInstanceState
    ) {
        // Activities outside BaseActivity keep their theme untouched.
        if (!(activity instanceof BaseActivity)) return;

        final Integer mappedThemeId = activityThemes.get(activity.getClass());

        if (mappedThemeId == null) {

            final Context appContext = AppContextHolder.context;
            final int[] themeCases = ThemeSwitchMap.themeConfigCases;

            // ThemeSwitchMap sets the first entry to 1, so this takes the Theme_App path; any
            // other value throws NoWhenBranchMatchedException.
            switch (themeCases[0]) {

                case 1:
                    // The app context is themed as well as the activity, so resources resolved
                    // through it use the same theme.
                    appContext.setTheme(R.style.Theme_App);

                    switch (themeCases[0]) {

                        case 1:
                            activity.setTheme(R.style.Theme_App);

                            final Window window = ((BaseActivity) activity).getWindow();
                            // clear FLAG_TRANSLUCENT_STATUS flag:
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


                            final View decor = window.getDecorView();

                            // Keeps the existing visibility bits and adds the layout flags, so
                            // content is laid out under the status bar while insets stay stable;
                            // with the transparent color below, content shows through the bar.
                            final int flags = decor.getSystemUiVisibility()
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

                            decor.setSystemUiVisibility(flags);
                            // finally change the color
                            window.setStatusBarColor(Color.TRANSPARENT);
                            break;

                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

        } else {

            // A mapped value of 0 or less changes nothing, while mapping a class to 5, for
            // example, calls setTheme(5) on both the context and the activity.
            if(mappedThemeId > 0) {

                AppContextHolder.context.setTheme(mappedThemeId);

                activity.setTheme(mappedThemeId);
            }
        }
    }
}
