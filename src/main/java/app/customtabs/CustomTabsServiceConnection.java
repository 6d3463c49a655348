package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.support.customtabs.CustomTabsService;

/**
 * A {@link ServiceConnection} for binding to a Custom Tabs service. Once connected, the binder is
 * wrapped in a {@link ConnectedSession} and passed to {@link #onSessionReady}.
 *
 * @see Context#unbindService(ServiceConnection)
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /**
     * Called with the connected session once the service is bound.
     *
     * @param session The connected {@link ConnectedSession}.
     */
    public abstract void onSessionReady(ConnectedSession session);

    // Final so as not to be overridden.
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // appContext must be assigned first; bindCustomTabsService does this before binding.
        if (appContext == null) {
            throw new IllegalStateException(
                    "Custom Tabs Service connected before an application"
                            + "context has been provided.");
        }
        int initMarker = CustomTabsService.Stub.initMarker;
        CustomTabsService customTabsService;
        // A null binder still produces a session, with a null service that onSessionReady must
        // handle.
        if (service == null) {
            customTabsService = null;
        } else {
            // Use the local interface when in the same process, otherwise a proxy over the binder.
            IInterface localInterface =
                    service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // queryLocalInterface returns non-null only within the same process. The instanceof
            // check falls back to a proxy if the local object is another type.
            customTabsService = localInterface != null && localInterface instanceof CustomTabsService
                    ? (CustomTabsService) localInterface
                    : new CustomTabsService.Stub.Proxy(service);
        }
        onSessionReady(new ConnectedSession(
                customTabsService,
                componentName));
    }

    /**
     * Keeps a reference on the Application context to protect against context leaks.
     */
    public Context appContext;
}
