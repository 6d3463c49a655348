/*
 * Handles the install referrer service disconnecting. Kind 0 reports an install event with empty
 * referrer details and the disconnect reason, then ends the client connection. ReferrerListener
 * posts it to the main queue, so the report and the teardown run there rather than in the
 * callback.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.PresetEventManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Runs the action chosen by kind (0: the install-referrer disconnect report; the other kinds,
 * which nothing creates, stand in MixedTaskLib). first and second are cast to that kind's types.
 */
public final class MixedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PresetEventManager handler = (PresetEventManager) this.first;
                    InstallReferrerClient client = (InstallReferrerClient) this.second;
                    // If reporting or endConnection throws, the catch reports again with the
                    // exception message appended, for example
                    // "onInstallReferrerServiceDisconnected,Exception: boom".
                    try {
                        ReferrerDetails details = new ReferrerDetails(null);
                        kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                        handler.reportInstall(details, "onInstallReferrerServiceDisconnected");
                        client.endConnection();
                    } catch (Exception e) {
                        ReferrerDetails details = new ReferrerDetails(null);
                        String message = "onInstallReferrerServiceDisconnected,Exception: " + e.getMessage();
                        kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                        handler.reportInstall(details, message);
                    }
                    return;
                }
        }
    }

    /**
     * Any int is accepted as kind, but only 0 matches a case, so for every other value run returns
     * without doing anything.
     */
    public MixedTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
