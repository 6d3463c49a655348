/*
 * Runs one posted action selected by kind, casting first and second to what that kind expects.
 * Kind 0 saves the string in second through a b$v job and sets it as the #dt_id common property.
 * Kinds 1 and 3 forward a string or decoder stats to media listeners. Kind 4 completes a
 * GraphTask. Kind 5 attaches an InputWatcher to EditText views. Kind 6 applies a thread factory's
 * priority and StrictMode policy before running a runnable. Kind 2 has no case of its own, so it
 * falls to the default along with all other kinds and reports a billing service failure.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.i;
import ai.cyrelio.analytics.data.b;
import ai.cyrelio.analytics.data.b$v;

import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;

import app.billing.BillingListener;
import app.codeless.InputWatcher;
import app.dispatch.DbQueue;
import app.graph.GraphTask;
import app.guard.CrashGuard;
import app.launch.DataTaskLauncher;
import app.media.MediaEnv;
import app.playback.DecoderStats;
import app.diag.PresetPropManager;
import app.video.VideoEvents;

import com.next.base.pay.GPay;

import java.util.HashMap;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    i manager = (i) this.first;
                    String dtId = (String) this.second;
                    b store = manager.d;
                    // Without manager.d the value is not stored through b$v, but #dt_id is still
                    // set below when a PresetPropManager exists.
                    if (store != null) {
                        DataTaskLauncher.execute(DbQueue.getInstance(), new b$v(store, dtId, null));
                    }
                    PresetPropManager.Companion companion = PresetPropManager.Companion;
                    PresetPropManager instance = PresetPropManager.instance;
                    if (instance != null) {
                        instance.commonProperties.putValue(dtId, "#dt_id");
                    }
                    return;
                }
            case 1:
                {
                    androidx.media3.exoplayer.audio.fi.cs dispatcher = (androidx.media3.exoplayer.audio.fi.cs) this.first;
                    String str = (String) this.second;
                    int apiLevel = MediaEnv.apiLevel;
                    dispatcher.dA.sx(str);
                    return;
                }
            case 3:
                {
                    VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) this.first;
                    DecoderStats stats = (DecoderStats) this.second;
                    int apiLevel = MediaEnv.apiLevel;
                    dispatcher.listener.reportEnabled(stats);
                    return;
                }
            case 4:
                {
                    GraphTask task = (GraphTask) this.first;
                    androidx.compose.animation.fi.IX(this.second);
                    task.complete();
                    return;
                }
            case 5:
                {
                    View view = (View) this.first;
                    InputWatcher watcher = (InputWatcher) this.second;
                    HashMap watchers = InputWatcher.watchers;
                    if (!CrashGuard.isDisabled(InputWatcher.class)) {
                        try {
                            // Only EditText views get a watcher, and other views are ignored. Any
                            // Throwable from attach goes to CrashGuard.handle instead of the
                            // caller.
                            if (view instanceof EditText) {
                                watcher.attach(view);
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(InputWatcher.class, e);
                        }
                    }
                    return;
                }
            case 6:
                {
                    com.google.firebase.concurrent.cs factory = (com.google.firebase.concurrent.cs) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // Priority and policy are set on the current thread before the runnable
                    // starts, so it runs under both. Nothing here restores them afterwards.
                    android.os.Process.setThreadPriority(factory.awx);
                    StrictMode.ThreadPolicy policy = factory.akX;
                    // A null policy leaves the thread's existing StrictMode policy in place.
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
            default:
                {
                    GPay GPay = (GPay) this.first;
                    String str = (String) this.second;
                    BillingListener billingListener = GPay.purchaseListener;
                    // With no listener nothing is reported. Otherwise the listener gets code -1,
                    // false, and a message built from the fixed prefix, the string in second and a
                    // trailing period.
                    if (billingListener != null) {
                        String str2 = androidx.compose.animation.Gx_2.wO(
                                "Service unavailable after multiple query retries for ", str, ".");
                        boolean state = false;
                        int raw = -1;
                        BillingListener.DefaultArgs.callWithDefaults(billingListener, raw, str2, state, 12);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * kind is not checked. Values 0, 1 and 3 to 6 pick their own case, and every other value
     * selects the billing report.
     */
    public ViewTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
