package com.next.app.common.ext;

import dispatch.BackgroundDispatcher;

import functions.SuspendFunction2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.aEZ;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.bA5;
import kotlinx.coroutines.c1i;
import kotlinx.coroutines.ckx_2;
import kotlinx.coroutines.dti;
import kotlinx.coroutines.internal.Q5;
import kotlinx.coroutines.ti;

/**
 * Coroutine launch helpers; each wraps block before handing it to the launch call.
 */
public final class ThreadExt {
    public static void runOnUiThread(SuspendFunction2 block) {
        BackgroundDispatcher backgroundDispatcher = bA5.d;
        c1i mainDispatcher = Q5.d;
        // Same launch as runOnBackground; only the dispatcher differs.
        ti.iO(ckx_2.d, mainDispatcher, null, new AnyKt$runOnTargetThread$1(block, null), 2);
    }

    public static void runOnBackground(SuspendFunction2 block) {
        BackgroundDispatcher backgroundDispatcher = bA5.d;
        ti.iO(ckx_2.d, backgroundDispatcher, null, new AnyKt$runOnTargetThread$1(block, null), 2);
    }

    /**
     * unit and delay go to the wrapper around block, not to the launch call, and the given
     * dispatcher is used as is.
     */
    public static final dti runDelayed(CoroutineDispatcher dispatcher, long delay, TimeUnit unit, LifecycleOwner owner, SuspendFunction2 block) {
        // Bind to the owner's lifecycle when one is given
        return ti.iO(owner != null ? aEZ.d(owner.getLifecycle()) : ckx_2.d, dispatcher, null,
                new AnyKt$runOnTargetThread$2(unit, delay, block, null), 2);
    }
}
