// Stand-in for the Facebook SDK's initialisation (no Facebook service here): nothing to set up.
package facebook;

import android.app.Application;

public final class FacebookDeviceInfo {
    private FacebookDeviceInfo() {
    }

    /** sdkInitialize(application, callback). */
    public static void initialize(Application application, Object callback) {
    }
}
