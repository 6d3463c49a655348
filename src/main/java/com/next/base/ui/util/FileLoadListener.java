package com.next.base.ui.util;

import functions.SuspendFunction2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.AZ;

import java.io.File;

import kotlin.Unit;

import target.RongCloudConnection;

/**
 * Passes the outcome of a file load to one callback: the loaded File on success, null on failure.
 */
public final class FileLoadListener implements AZ<File> {
    public final SuspendFunction2<RongCloudConnection<File>, File, Unit> callback;

    public FileLoadListener(SuspendFunction2<? super RongCloudConnection<File>, ? super File, Unit> function2) {
        // The wildcard type is narrowed with an unchecked cast through the raw type; no check
        // happens at runtime.
        this.callback = (SuspendFunction2<RongCloudConnection<File>, File, Unit>) (SuspendFunction2) function2;
    }

    @Override
    public final void sx(GlideException e, Object obj, RongCloudConnection target, boolean isFirstResource) {
        SuspendFunction2<RongCloudConnection<File>, File, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(target, null);
        }
    }

    @Override
    public final void Gx(Object obj, Object obj2, RongCloudConnection target, DataSource dataSource, boolean z) {
        // Only the resource and the target are passed on; the model, data source and flag are
        // dropped.
        File resource = (File) obj;
        SuspendFunction2<RongCloudConnection<File>, File, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(target, resource);
        }
    }
}
