package com.next.base.ui.compose;

import LD5.OZ;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;

public final class LifecycleEventCallback implements LifecycleEventObserver {
    public final OZ<Lifecycle.Event, Unit> callback;

    public LifecycleEventCallback(OZ<? super Lifecycle.Event, Unit> callback) {
        this.callback = (OZ<Lifecycle.Event, Unit>) callback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The owner argument is ignored and every event is forwarded. The callback has to filter
        // out events it does not handle.
        this.callback.invoke(event);
    }
}
