package app.customtabs;

import android.content.ComponentName;

import app.support.customtabs.CustomTabsService;

/**
 * Holds a connected {@link CustomTabsService} and its component name. A session is passed as an
 * argument to {@link CustomTabsServiceConnection#onSessionReady(ConnectedSession)}.
 */
public final class ConnectedSession extends CustomTabsServiceHelper {
    /**
     * Adds no state; it gives onSessionReady its own parameter type.
     */
    public ConnectedSession(CustomTabsService customTabsService, ComponentName componentName) {
        super(customTabsService, componentName);
    }
}
