/*
 * ContentProvider that accepts statistics writes only through insert; query, getType, update and
 * delete return null or 0. insert handles the URI at once when ConfigHolder.initialized is set,
 * and otherwise posts a StatisticsWriteTask to StatUtils.backgroundHandler's thread. dispatchUri
 * chooses an action from the URI path: "addlog" passes the values and a priority to
 * AnalyticsMessages.addData, "flush" calls flush with a zero first argument, and "repair" only
 * writes a debug log.
 */
package com.next.app.statistics.ipc;

import app.statistics.task.StatisticsWriteTask;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.next.app.statistics.ConfigHolder;
import com.next.app.statistics.publish.AnalyticsMessages;
import com.next.app.statistics.utils.ProcessUtils;
import com.next.app.statistics.utils.StatUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

import kotlin.text.StringsKt;

/**
 * 数据写入ContentProvider
 */
public final class StatisticsProvider extends ContentProvider {

    /**
     * Set to 0 by the static initializer.
     */
    public static final int defaultCode;

    /**
     * Routes an insert by its URI path. A null or blank path returns at
     * once.
     */
    public static void dispatchUri(Uri uri, ContentValues contentValues) {
        String path = uri.getPath();
        boolean blank = true;

        if (path != null) {
            if (!StringsKt.isBlank(path)) {
                blank = false;
            }
        }

        if (blank) {
            return;
        }

        // The matches are case-sensitive and tried in the order addlog, repair, flush, so a path
        // containing both "addlog" and "flush" takes only the addlog branch.
        if (StringsKt.contains(path, "addlog", false)) {

            if (contentValues == null) {
                return;
            }

            // 写入事件方式
            StatUtils.logDebug("--IPC--insert-get-add-log");


            boolean debugMode = ProcessUtils.debugMode;
            HashMap values = new HashMap();

            // On API 28 and below this reads ContentValues's private mValues map by reflection and
            // uses that same map. Removing KEY_LOG_PRIORITY below therefore also removes it from
            // the caller's ContentValues. Any exception here is swallowed and values stays the
            // empty map.
            if (Build.VERSION.SDK_INT <= 28) {
                try {
                    Field declaredField = ContentValues.class.getDeclaredField("mValues");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(contentValues);
                    if (obj != null && (obj instanceof HashMap)) {
                        values = (HashMap) obj;
                    }
                } catch (Exception e) {
                }

            }

            // Runs when reflection was skipped, failed or found an empty map. Each entry is copied
            // with getAsString, so the values become strings.
            if (values.isEmpty()) {
                for (String key : contentValues.keySet()) {
                    values.put(key, contentValues.getAsString(key));
                }
            }

            int intValue = 0;

            // The priority defaults to 0. When present, it is removed so it is not sent as data,
            // and its text is parsed: for example "2" gives 2. Non-numeric text throws
            // NumberFormatException out of dispatchUri.
            if (values.containsKey("KEY_LOG_PRIORITY")) {
                Object priority = values.remove("KEY_LOG_PRIORITY");
                if (priority != null) {
                    intValue = Integer.parseInt(priority.toString());
                }
            }

            AnalyticsMessages.Companion.getInstance().addData(values, intValue);

        } else if (StringsKt.contains(path, "repair", false)) {
            StatUtils.logDebug("--IPC--insert-get-repair-log-param");
        } else if (StringsKt.contains(path, "flush", false)) {
            // 上报
            StatUtils.logDebug("--IPC--insert-get-flush");
            AnalyticsMessages.Companion.getInstance().flush((long) 0, false);
        }
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        if (ConfigHolder.initialized) {
            dispatchUri(uri, contentValues);
        } else {
            StatUtils.backgroundHandler.post(
                    new StatisticsWriteTask(this, uri, contentValues));
        }
        // Returns null on both paths, so callers get no row URI.
        return null;
    }

    static {
        int i = 0;
        defaultCode = i;
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

}
