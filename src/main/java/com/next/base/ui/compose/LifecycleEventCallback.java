package com.next.base.ui.compose;

import LD5.OZ;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.aG5;
import androidx.lifecycle.as5;

import kotlin.Q5;

public final class LifecycleEventCallback implements as5 {
    public final OZ<Lifecycle.Event, Q5> callback;

    public LifecycleEventCallback(OZ<? super Lifecycle.Event, Q5> callback) {
        this.callback = (OZ<Lifecycle.Event, Q5>) callback;
    }

    @Override // androidx.lifecycle.as5
    public final void uX(aG5 owner, Lifecycle.Event event) {
        // The owner argument is ignored and every event is forwarded. The callback has to filter
        // out events it does not handle.
        this.callback.invoke(event);
    }
}
