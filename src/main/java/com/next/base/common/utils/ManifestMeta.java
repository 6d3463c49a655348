/*
 * Reads the "file_provider" entry from this app's manifest meta-data and returns it as a string.
 * It returns null when the package info, the meta-data bundle or the entry is absent.
 */
package com.next.base.common.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import appcontext.AppContextHolder;

public final class ManifestMeta {
    public static final String getFileProvider() {
        Object value;
        ApplicationInfo ai;
        try {
            // GET_META_DATA is required here, because without it the returned ApplicationInfo
            // carries no metaData bundle.
            ai = AppContextHolder.context.getPackageManager().getApplicationInfo(AppContextHolder.context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            ai = null;
        }

        BaseBundle meta;
        if (ai != null) meta = ai.metaData;
        else meta = null;
        if (meta != null) value = meta.get("file_provider");
        else value = null;

        // toString lets a non-string meta-data value still come back as text.
        return value != null ? value.toString() : null;
    }
}
