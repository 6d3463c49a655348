/*
 * Groups a Custom Tabs service, a callback and the service's component name for one session. The
 * only constructor takes the callback as a MainThreadCallback but stores it as the base
 * CustomTabsCallback type, and it always sets pendingIntent to null.
 */
package app.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

import app.support.customtabs.CustomTabsCallback;
import app.support.customtabs.CustomTabsService;

/**
 * An immutable set of Custom Tabs session parameters.
 */
public final class CustomTabsSessionParams {
    public final CustomTabsService service;
    public final CustomTabsCallback callback;
    public final ComponentName componentName;
    public final PendingIntent pendingIntent;

    public CustomTabsSessionParams(CustomTabsService service, MainThreadCallback callback,
            ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.pendingIntent = null;
    }
}
