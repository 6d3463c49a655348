package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.support.customtabs.CustomTabsService;

/**
 * Holds a connected {@link CustomTabsService} together with its component name, and binds
 * connections to a Custom Tabs service.
 */
public class CustomTabsServiceHelper {

    public final CustomTabsService customTabsService;
    public final ComponentName componentName;

    /**
     * Binds the connection to the Custom Tabs service of the given package, or to any such service
     * if the package name is empty.
     */
    public static boolean bindCustomTabsService(
            Context context, String packageName, CustomTabsServiceConnection connection) {
        // This must be set before binding, because onServiceConnected throws while appContext is
        // null.
        connection.appContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any service handling the action
        // may be bound.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if needed. BIND_WAIVE_PRIORITY keeps the binding
        // from raising that service's process priority.
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * @param customTabsService The service that is connected.
     * @param componentName     The component name of the service.
     */
    public CustomTabsServiceHelper(CustomTabsService customTabsService, ComponentName componentName) {
        this.customTabsService = customTabsService;
        this.componentName = componentName;
    }
}
