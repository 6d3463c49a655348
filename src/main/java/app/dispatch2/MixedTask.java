package app.dispatch2;

import ai.cyrelio.analytics.core.h;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import app.component.DeferredSet;
import app.glide.transcode.ErrorReporter;
import app.inject.ValueSource;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.next.app.Womf;

/**
 * Runs one of five unrelated actions chosen by kind. The objects in first and second are cast to a
 * different type for each kind, so each kind must be created with matching arguments or run fails
 * with ClassCastException.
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
                    h handler = (h) this.first;
                    InstallReferrerClient client = (InstallReferrerClient) this.second;
                    try {
                        ReferrerDetails details = new ReferrerDetails(null);
                        kotlin.Lazy<h> holder = h.iO;
                        // Reports the disconnect with empty details, then ends the connection. If
                        // either call throws, the catch reports again with the exception message
                        // appended, so the handler can be called twice.
                        handler.d(details, "onInstallReferrerServiceDisconnected");
                        client.endConnection();
                    } catch (Exception e) {
                        ReferrerDetails details = new ReferrerDetails(null);
                        String message = "onInstallReferrerServiceDisconnected,Exception: " + e.getMessage();
                        kotlin.Lazy<h> holder = h.iO;
                        handler.d(details, message);
                    }
                    return;
                }
            case 1:
                {
                    String canonicalName = (String) this.first;
                    Violation violation = (Violation) this.second;
                    FragmentStrictMode.cs companion = FragmentStrictMode.d;
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + canonicalName, violation);
                    // This always ends by throwing the violation on the running thread, so the
                    // task never returns normally.
                    throw violation;
                }
            case 2:
                {
                    DeferredSet set = (DeferredSet) this.first;
                    ValueSource source = (ValueSource) this.second;
                    // The null check and the add happen under the set's lock, so they act as one
                    // step against other code that locks the same set. While values is null the
                    // source is kept unevaluated; after that, get() runs at once.
                    synchronized (set) {
                        if (set.values == null) {
                            set.pending.add(source);
                        } else {
                            set.values.add(source.get());
                        }
                    }
                    return;
                }
            case 3:
                com.google.firebase.messaging.Ux_2.d((Intent) this.second);
                return;
            // Any kind other than 0 to 3 lands here.
            default:
                {
                    Womf womf = (Womf) this.first;
                    String str = (String) this.second;
                    int value = Womf.ZERO_VALUE;
                    ErrorReporter.AssetFontLoader.load(womf, str);
                    return;
                }
        }
    }

    public MixedTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
