/*
 * FetchCallback whose start, failure and success hooks all do nothing, so passing it discards
 * every fetch notification.
 */
package com.next.app.aegis;

import app.cloudconfig.settings.FetchCallback;

public final class NoOpLifecycleCallback implements FetchCallback {
    public NoOpLifecycleCallback() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
    }
}
