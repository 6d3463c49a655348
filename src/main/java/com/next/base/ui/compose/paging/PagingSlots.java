/*
 * Holds four composable content lambdas named after the EMPTY, PENDING, LOADING and NO_MORE load
 * states; there is no slot for ERROR.
 */
package com.next.base.ui.compose.paging;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PagingSlots {
    public final Function2<Composer, Integer, Unit> emptySlot;
    public final Function2<Composer, Integer, Unit> pendingSlot;
    public final Function2<Composer, Integer, Unit> loadingSlot;
    public final Function2<Composer, Integer, Unit> noMoreSlot;

    /**
     * Accepts wildcard-typed lambdas so callers may pass any compatible composable, then casts
     * each unchecked to the exact Function2 type; nulls are not checked here.
     */
    public PagingSlots(Function2<? super Composer, ? super Integer, Unit> emptySlot, Function2<? super Composer, ? super Integer, Unit> pendingSlot, Function2<? super Composer, ? super Integer, Unit> loadingSlot, Function2<? super Composer, ? super Integer, Unit> noMoreSlot) {
        this.emptySlot = (Function2<Composer, Integer, Unit>) emptySlot;
        this.pendingSlot = (Function2<Composer, Integer, Unit>) pendingSlot;
        this.loadingSlot = (Function2<Composer, Integer, Unit>) loadingSlot;
        this.noMoreSlot = (Function2<Composer, Integer, Unit>) noMoreSlot;
    }
}
