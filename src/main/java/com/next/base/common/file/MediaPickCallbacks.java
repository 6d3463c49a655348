/*
 * Groups the three callbacks of one media pick with the Uri it produced. The Uri is not set by the
 * constructor, so it starts null and is assigned later.
 */
package com.next.base.common.file;

import functions.Function0;
import functions.UnaryFunction;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MediaPickCallbacks {
    public final UnaryFunction<Uri, Unit> onResult;
    /**
     * Shaped as a suspending call: it takes a Continuation and returns either a result or a
     * suspension marker.
     */
    public final UnaryFunction<Continuation<? super Uri>, Object> pickLauncher;
    public final Function0<Unit> onCancel;
    public Uri uri;

    /**
     * The argument order is cancel, launch, result, which differs from the field order.
     */
    public MediaPickCallbacks(Function0 onCancel, UnaryFunction onLaunchPicker, UnaryFunction onResult) {
        this.pickLauncher = onLaunchPicker;
        this.onCancel = onCancel;
        this.onResult = onResult;
    }
}
