package com.next.app.nettier.utils;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the TargetSp name and its lazily created context.
 */
public final class TargetSpHolder {

    public final String name;
    public final Lazy<Context> lazyContext;

    public TargetSpHolder() {

        this.name = "com.next.app.nettier.utils.TargetSp";
        // The context is created on first access to lazyContext, not when the holder is
        // constructed.
        this.lazyContext = LazyKt.lazy(TargetSpContextProvider.INSTANCE);
    }
}
