/*
 * Content provider whose only active operation is insert, which passes the string cached under
 * local_cloud_config to ConfigManager.applyConfig when the request path contains fetch_update.
 * insert calls handleFetchUpdate at once if ConfigManager.clientConfig is set. Otherwise it posts
 * a ConfigWriteTask carrying this provider, the Uri and the values to the main thread's Handler.
 */
package com.next.app.cloudconfig.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.next.app.cloudconfig.core.ConfigManager;
import com.next.app.cloudconfig.utils.CacheMMKV;
import com.next.app.common.utils.concurrent.BackgroundExecutors;

import app.cloudconfig.task.ConfigWriteTask;

import kotlin.text.StringsKt;

public final class ConfigProvider extends ContentProvider {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    /**
     * delete, getType, update and query do nothing and report zero rows or null.
     */
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        return true;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        if (ConfigManager.clientConfig != null) {
            handleFetchUpdate(uri, contentValues);
        } else {
            // Config manager not ready yet: handle the request on the main thread later
            BackgroundExecutors.mainHandler.post(new ConfigWriteTask(this, uri, contentValues));
        }
        // Always null, so no row Uri is returned, even when work ran.
        return null;
    }

    public static void handleFetchUpdate(Uri uri, ContentValues values) {
        String path = uri.getPath();
        // A null or blank path, such as a Uri with only an authority, ends the call with no
        // effect.
        if (path == null || StringsKt.isBlank(path)) {
            return;
        }
        // Case-sensitive substring test, so /a/fetch_update/b matches and /FETCH_UPDATE does not;
        // values are only checked for null, never read.
        if (StringsKt.contains(path, "fetch_update", false)) {
            if (values == null) {
                return;
            }
            String localConfig = CacheMMKV.INSTANCE.getString("local_cloud_config", "");
            // A blank cached string, including the empty default passed above, skips applyConfig.
            if (localConfig != null && !StringsKt.isBlank(localConfig)) {
                ConfigManager.applyConfig(localConfig);
            }
        }
    }
}
