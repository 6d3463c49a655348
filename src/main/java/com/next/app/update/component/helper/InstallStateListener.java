/*
 * Provides an InstallStateUpdatedListener that can be passed wherever Play Core expects one; each
 * onStateUpdate call returns at once.
 */
package com.next.app.update.component.helper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    // Install state changes are not handled.
    @Override
    public void onStateUpdate(InstallState state) {
    }
}
