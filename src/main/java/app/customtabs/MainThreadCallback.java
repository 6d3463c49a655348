package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import app.support.customtabs.CustomTabsCallback;

/**
 * Callback stub passed to the Custom Tabs service. Creates a Handler on the main looper when
 * constructed.
 */
public final class MainThreadCallback extends CustomTabsCallback.Stub {
    /**
     * Keeps no state, so every instance behaves the same.
     */
    public MainThreadCallback() {
        new Handler(Looper.getMainLooper());
    }
}
