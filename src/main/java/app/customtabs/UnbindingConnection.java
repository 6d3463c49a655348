/*
 * Warms up a Custom Tabs service once and then releases the binding. When the session is ready it
 * requests warmup and ignores a RemoteException. It then calls unbindService on the stored
 * context, so that context should be the one that bound this connection.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

/** Connection that unbinds itself after calling warmup. */
public final class UnbindingConnection extends CustomTabsServiceConnection {
    public final Context context;

    public UnbindingConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onSessionReady(ConnectedSession appSession) {
        try {
            appSession.customTabsService.warmup();
        } catch (RemoteException e) {
            // Ignore failures to warm up.
        }
        // Unbinding runs even when warmup throws, because the exception is caught above, so the
        // binding is never left open by a failed warmup.
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Do nothing
    }
}
