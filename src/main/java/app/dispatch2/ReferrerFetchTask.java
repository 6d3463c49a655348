/*
 * Looks up the install referrer only when skipReferrer is false; otherwise run does nothing. It
 * builds an InstallReferrerClient and starts a connection whose ReferrerListener receives both the
 * event manager and the client. If building or connecting throws, the exception is logged and the
 * install is reported at once with empty ReferrerDetails and an "Exception: " message.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.PresetEventManager;

import android.content.Context;

import app.diag.Logger2;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Connects to the Play Install Referrer service unless the referrer lookup is skipped.
 * Failures are reported with empty referrer details.
 */
public final class ReferrerFetchTask implements Runnable {

    public final boolean            skipReferrer;
    public final PresetEventManager  sdk;
    public final Context            context;

    public ReferrerFetchTask(
            final boolean skipReferrer,
            final PresetEventManager sdk,
            final Context context
    ) {
        this.skipReferrer = skipReferrer;
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        final PresetEventManager sdk = this.sdk;
        if (!skipReferrer) {
            try {
                final InstallReferrerClient referrerClient =
                        InstallReferrerClient.newBuilder(context).build();
                // Without a client no connection starts and nothing is reported from here.
                if (referrerClient != null) {
                    referrerClient.startConnection(
                            new ReferrerListener(sdk, referrerClient));
                }
            } catch (Exception e) {
                Logger2.logException(e);
                // ReferrerDetails(null) reports the install with empty details, so the failure
                // still produces a report carrying the exception text.
                sdk.reportInstall(new ReferrerDetails(null),
                        "Exception: " + e.getMessage());
            }
        }
    }
}
