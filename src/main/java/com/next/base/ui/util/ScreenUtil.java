/*
 * Caches screen metrics in static fields shared by every caller. The static initializer reads
 * width, height and density from the application context of the registered HostContext.
 * getFullScreenHeight re-reads those three values and fills the status and navigation bar heights
 * while they are still zero. It then returns their sum with the screen height. Both paths throw
 * IllegalStateException when no HostContext is registered.
 */
package com.next.base.ui.util;

import app.beauty.AppUtils;
import app.locator.ServiceRegistry;
import app.text.ClassNames;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.next.app.common.host.HostContext;

import java.lang.reflect.Field;

public final class ScreenUtil {
    /**
     * The navigation bar height is in pixels. It stays 0 when the system has no
     * navigation_bar_height dimension, and the lookup is then retried on the next call.
     */
    public static int navigationBarHeight;
    /**
     * The status bar height is in pixels. A value of 0 means it has not been computed yet.
     */
    public static int statusBarHeight;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * The density is the display scale factor copied from the display metrics.
     */
    public static float density;

    static {
        // A throw from a static initializer makes the first use of this class fail with
        // ExceptionInInitializerError. Later uses then fail with NoClassDefFoundError.
        Object first = ServiceRegistry.impl.getInstance(HostContext.class);
        if (first == null) {
            String message = ClassNames.build(HostContext.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message);
        } else {
            Context context = ((HostContext) first).getApplicationContext();
            // When the context is null, every metric keeps its default of 0.
            if (context != null) {
                int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                screenWidth = width;
                int height = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                screenHeight = height;
                float displayDensity = context.getApplicationContext().getResources().getDisplayMetrics().density;
                density = displayDensity;
                Log.d("ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
            }
        }
    }

    public static int getFullScreenHeight() {
        Object first = ServiceRegistry.impl.getInstance(HostContext.class);
        if (first == null) {
            String message = ClassNames.build(HostContext.class, new StringBuilder("Need impl "), " interface");
            throw new IllegalStateException(message);
        } else {
            Context context = ((HostContext) first).getApplicationContext();
            if (context != null) {
                int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                screenWidth = width;
                int height1 = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                screenHeight = height1;
                float displayDensity = context.getApplicationContext().getResources().getDisplayMetrics().density;
                density = displayDensity;
                // The zero check limits the reflective lookup to calls where no height has been
                // stored yet.
                if (statusBarHeight == 0) {
                    try {
                        // The resource id is read reflectively from a field of the internal
                        // dimension class. Any failure is printed, statusBarHeight stays 0, and
                        // the dp fallback below is used instead.
                        Class clazz = Class.forName("com.android.internal.R$dimen");
                        Object obj = clazz.newInstance();
                        Field field = clazz.getField("status_bar_height");
                        int dimension = (int) field.get(obj);
                        statusBarHeight = context.getResources().getDimensionPixelSize(dimension);
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                }
                if (statusBarHeight == 0) {
                    // The fallback is 25 dp converted to pixels for this context.
                    statusBarHeight = AppUtils.dpToPx(context, 25.);
                }
                if (navigationBarHeight == 0) {
                    Resources resources = context.getResources();
                    // An identifier of 0 means the resource is missing. navigationBarHeight then
                    // stays 0.
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        navigationBarHeight = resources.getDimensionPixelSize(identifier);
                    }
                }
                Log.d("ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
            }
            // For example, a screen height of 2200, a status bar of 80 and a navigation bar of 130
            // return 2410. With a null context, the cached values are returned unchanged and may
            // all be 0.
            return screenHeight + statusBarHeight + navigationBarHeight;
        }
    }
}
