/*
 * Passes each Glide file-load outcome to a Kotlin two-argument callback. On success the callback
 * receives the target and the downloaded file, and on failure it receives the target and null. A
 * null callback turns both handlers into no-ops.
 */
package com.next.base.ui.util;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import kotlin.Unit;

public final class FileLoadListener implements RequestListener<File> {
    public final Function2<Target<File>, File, Unit> callback;

    public FileLoadListener(Function2<? super Target<File>, ? super File, Unit> function2) {
        // The double cast drops the wildcard bounds so that invoke can be called with a
        // Target<File> and a File directly. The cast is unchecked, so the compiler does not verify
        // it.
        this.callback = (Function2<Target<File>, File, Unit>) (Function2) function2;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target<File> target, boolean isFirstResource) {
        Function2<Target<File>, File, Unit> listener = this.callback;
        if (listener != null) {
            // A null file is how the callback tells failure from success, so the callback must
            // accept a null second argument.
            listener.invoke(target, null);
        }
        // false lets Glide go on and tell the target too.
        return false;
    }

    @Override
    public final boolean onResourceReady(File obj, Object obj2, Target<File> target, DataSource dataSource, boolean z) {
        File resource = (File) obj;
        Function2<Target<File>, File, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(target, resource);
        }
        // Returning false leaves Glide free to hand the file to the target as well.
        return false;
    }
}
