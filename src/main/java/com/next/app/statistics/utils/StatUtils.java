/*
 * Statistics helpers: a background Handler on a dedicated thread started at class load, debug
 * logging that stays silent until ConfigHolder is initialized and logEnabled is set, and a cached
 * app version name and code read from PackageManager on first need.
 */
package com.next.app.statistics.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.next.app.statistics.ConfigHolder;

import kotlin.text.StringsKt;

public final class StatUtils {
    public final static Handler backgroundHandler;
    public static String versionName;
    public static String versionCode;

    public static void logAdd(String str) {
        ConfigHolder.Companion.getClass();
        // Same gate as logDebug, but uses the tag Stat-add.
        if (ConfigHolder.initialized) {
            if (ConfigHolder.Companion.getStatConfig().logEnabled) {
                Log.d("Stat-add", str);
            }
        }
    }


    public static void logDebug(String str) {
        ConfigHolder.Companion.getClass();
        if (ConfigHolder.initialized) {
            if (ConfigHolder.Companion.getStatConfig().logEnabled) {
                Log.d("Stat-debug", str);
            }
        }
    }

    static {
        // Started in the static initializer, so this thread exists as soon as the class loads.
        // Work posted to backgroundHandler runs on it one message at a time.
        HandlerThread handlerThread = new HandlerThread("statistics_background_run");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
        versionName = "";
        versionCode = "";
    }

    public static void loadVersionInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
            StatUtils.versionName = packageInfo.versionName;
            // From API 28 the long version code is used; on older versions the int versionCode is
            // used. Either way it is stored as a string.
            StatUtils.versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            // On failure the cached values keep their previous contents, empty strings at first,
            // so the next getter call tries again.
            e.printStackTrace();
        }
    }


    public static String getVersionName(Context context) {
        // Both getters test versionName, not versionCode, so a reload happens only while the name
        // is null or blank. If the package reports a null versionName, every call reloads.
        boolean isEmpty = StatUtils.versionName == null || StringsKt.isBlank(StatUtils.versionName);
        if (isEmpty) {
            loadVersionInfo(context);
        }
        return StatUtils.versionName;
    }

    public static String getVersionCode(Context context) {
        boolean isEmpty = StatUtils.versionName == null || StringsKt.isBlank(StatUtils.versionName);
        if (isEmpty) {
            loadVersionInfo(context);
        }
        return StatUtils.versionCode;
    }
}
