/*
 * Runs one deferred action chosen by kind, with first and second cast to the types that kind
 * needs. Kind 0 hands the string in second to every source queued in dataTracker.gX and then
 * empties that queue. Kind 1 passes an exception to dispatcher.dA.Gx. Kind 3 removes a media
 * controller, found by its binder, from a session's controller list. Kind 4 completes a Play
 * services task from FirebaseMessaging.d(). Every other kind, including negative ones, reports a
 * product details query failure to the billing listener.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.i;

import android.os.IBinder;
import android.os.IInterface;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.awx_2;
import androidx.media3.session.dti;

import app.billing.BillingListener;
import app.media.MediaEnv;
import app.stats.StatsIdSource;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.aSZ;
import com.next.base.pay.GPay;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    i dataTracker = (i) this.first;
                    String adid = (String) this.second;
                    ConcurrentLinkedQueue<StatsIdSource> pendingSources = dataTracker.gX;
                    // Every non-null source gets the same string, and null entries are skipped.
                    for (StatsIdSource source : pendingSources) {
                        if (source != null) {
                            source.onIdReady(adid);
                        }
                    }
                    // Clearing after the loop means each drained source is notified once.
                    // QueueTask kind 0 adds sources to this queue while i.gX() is still empty.
                    pendingSources.clear();
                    return;
                }
            case 1:
                {
                    androidx.media3.exoplayer.audio.fi.cs dispatcher = (androidx.media3.exoplayer.audio.fi.cs) this.first;
                    Exception e = (Exception) this.second;
                    int apiLevel = MediaEnv.apiLevel;
                    dispatcher.dA.Gx(e);
                    return;
                }
            case 2:
                {
                    androidx.compose.animation.fi.IX(this.first);
                    int mediaSourceValue = AdsMediaSource.KO;
                    throw null;
                }
            case 3:
                {
                    dti maSession = (dti) this.first;
                    IInterface newestMediaController = (androidx.media3.session.Gx_2) this.second;
                    int sessionValue = dti.Fg;
                    // The lookup is keyed by the controller's IBinder. When controllers.gX returns
                    // null, nothing is removed.
                    IBinder binder = newestMediaController.asBinder();
                    androidx.media3.session.o5<IBinder> controllers = maSession.rg;
                    awx_2.sx controllerInfo = controllers.gX(binder);
                    if (controllerInfo != null) {
                        controllers.KO(controllerInfo);
                    }
                    return;
                }
            case 4:
                {
                    FirebaseMessaging firebaseMsg = (FirebaseMessaging) this.first;
                    TaskCompletionSource completionSource = (TaskCompletionSource) this.second;
                    aSZ store = FirebaseMessaging.Tg;
                    // The task completes with the value of firebaseMsg.d(), or with the exception
                    // that call throws, so callers waiting on it get one outcome either way.
                    try {
                        completionSource.setResult(firebaseMsg.d());
                        return;
                    } catch (Exception e) {
                        completionSource.setException(e);
                        return;
                    }
                }
            default:
                {
                    GPay GPay = (GPay) this.first;
                    String str = (String) this.second;
                    BillingListener billingListener = GPay.purchaseListener;
                    // Without a listener the failure is dropped. Otherwise the listener is called
                    // with code 6, false, and a message built from the fixed prefix, the string in
                    // second and a trailing period.
                    if (billingListener != null) {
                        String str2 = androidx.compose.animation.Gx_2.wO(
                                "Failed to query product details after multiple retries for ", str, ".");
                        boolean state = false;
                        int raw = 6;
                        BillingListener.DefaultArgs.callWithDefaults(billingListener, raw, str2, state, 12);
                        return;
                    }
                    return;
                }
        }
    }

    public ServiceTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
