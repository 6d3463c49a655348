/*
 * Reports the result of connecting to the install referrer service and then ends the connection.
 * On code 0 (InstallReferrerResponse.OK) it reads the referrer details from the client and reports
 * them with an empty reason. Any other code is reported with blank details and a reason such as
 * "responseCode:2".
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.PresetEventManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * The constructor sets kind 0, an install referrer result; the code field holds its response code.
 */
public final class ReferrerResultTask implements Runnable {
    public final int kind;

    public final int code;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PresetEventManager handler = (PresetEventManager) this.first;
                    InstallReferrerClient client = (InstallReferrerClient) this.second;
                    int responseCode = this.code;
                    // getInstallReferrer can throw, for example a RemoteException when the service
                    // link drops. That lands in the catch below.
                    try {
                        if (responseCode == 0) {
                            ReferrerDetails installReferrer = client.getInstallReferrer();
                            kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                            handler.reportInstall(installReferrer, "");
                        } else {
                            ReferrerDetails details = new ReferrerDetails(null);
                            String message = "responseCode:" + responseCode;
                            kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                            handler.reportInstall(details, message);
                        }
                        // This is skipped if reading or reporting throws. In that case the catch
                        // reports the code and the exception message and then ends the connection.
                        client.endConnection();
                    } catch (Exception e) {
                        ReferrerDetails details = new ReferrerDetails(null);
                        // For code 0 and a failure message "x", the reason becomes
                        // "responseCode:0,Exception: x", so the code is kept even when the read
                        // fails.
                        String message = "responseCode:" + responseCode + ",Exception: " + e.getMessage();
                        kotlin.Lazy<PresetEventManager> holder = PresetEventManager.PresetEventManagerHolder.getInstance();
                        handler.reportInstall(details, message);
                        // Ending the connection here as well means it is closed on the failing
                        // path too, not only after a normal report.
                        client.endConnection();
                    }
                    return;
                }

        }
    }

    /**
     * kind is fixed at 0, so run takes the referrer branch for every instance built through this
     * constructor.
     */
    public ReferrerResultTask(int responseCode, PresetEventManager installReferrerHandler, InstallReferrerClient installReferrerClient) {
        this.kind = 0;
        this.code = responseCode;
        this.first = installReferrerHandler;
        this.second = installReferrerClient;
    }
}
