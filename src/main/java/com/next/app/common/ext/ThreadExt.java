/*
 * Static entry points that forward each call unchanged to AnyKt, letting Java callers run a
 * suspend block on the UI thread, in the background, or after a delay.
 */
package com.next.app.common.ext;

import functions.SuspendFunction2;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class ThreadExt {
    public static void runOnUiThread(SuspendFunction2 block) {
        AnyKt.runOnUiThread(block);
    }

    public static void runOnBackground(SuspendFunction2 block) {
        AnyKt.runOnBackground(block);
    }

    /**
     * Returns AnyKt's Job, which callers can cancel; the wait is delay counted in unit, e.g. 500
     * with MILLISECONDS.
     */
    public static final Job runDelayed(CoroutineDispatcher dispatcher, long delay, TimeUnit unit, LifecycleOwner owner, SuspendFunction2 block) {
        // Bind to the owner's lifecycle when one is given
        return AnyKt.runDelayed(dispatcher, delay, unit, owner, block);
    }
}
