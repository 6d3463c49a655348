/*
 * Adapts a Kotlin function to a lifecycle observer, so each state change calls the stored function
 * with the event.
 */
package com.next.base.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;

public final class LifecycleEventCallback implements LifecycleEventObserver {
    public final Function1<Lifecycle.Event, Unit> callback;

    public LifecycleEventCallback(Function1<? super Lifecycle.Event, Unit> callback) {
        this.callback = (Function1<Lifecycle.Event, Unit>) callback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only the event is passed on; the owner argument is dropped, so the callback cannot tell
        // which owner reported it.
        this.callback.invoke(event);
    }
}
