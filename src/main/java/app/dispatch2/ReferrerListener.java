/*
 * Receives install referrer client callbacks and turns each into a task posted to the main queue.
 * Each task carries the same tracker and client, so the report and ending the connection run there
 * instead of in the callback.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.PresetEventManager;

import app.dispatch.MainQueue;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final PresetEventManager tracker;

    public ReferrerListener(PresetEventManager installReferrerHandler, InstallReferrerClient installReferrerClient) {
        this.tracker = installReferrerHandler;
        this.client = installReferrerClient;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
        MainQueue.getInstance().post(new MixedTask(0, this.tracker, this.client));
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // The response code travels with the task, and ReferrerResultTask reads the referrer only
        // when that code is 0.
        MainQueue.getInstance().post(new ReferrerResultTask(responseCode, this.tracker, this.client));
    }
}
