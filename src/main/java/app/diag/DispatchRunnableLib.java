// Out of the build for good: the cases of DispatchRunnable that no caller constructs (kinds 1-7 and the rest: appcompat locale sync, emoji2, Room, Adjust, Lottie, side-sheet internals); only NetworkUtil constructs DispatchRunnable, with kind 0, which stays.
package app.diag;

import ai.cyrelio.analytics.utils.NetworkUtil;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.aEZ;

import com.adjust.sdk.ActivityHandler;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import dispatch.TaskRunnable;

import drag.DragHelper;

import java.util.HashSet;
import java.util.concurrent.Semaphore;

import runner.Runner;

import sync.SyncController;

import synctask.SyncTask;

/**
 * Runs one of several unrelated jobs on target, picked by the int type, and casts target to the
 * class that case expects, so a mismatched pair throws ClassCastException at run time. Type 1
 * syncs the app's stored locales with the platform and then sets a done flag, types 2 to 7 pass
 * the target to library or executor calls, and every other value drives a side sheet's settle
 * step. The pair is copied into locals at the top of run, and each case returns on its own, so no
 * case falls through into the next.
 */
final class DispatchRunnableLib implements Runnable {
    /**
     * Picks the case in run: 1 to 7 have their own branches, and every other value, zero and
     * negatives included, lands in the default side-sheet branch.
     */
    public final int type;
    /**
     * The object the chosen case works on; it is neither null-checked nor type-checked before the
     * cast and the calls on it.
     */
    public final Object target;

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 1:
                {
                    Context context = (Context) target;
                    // The locale sync only happens from API 33 up, where the platform has its own
                    // locale service; below that the block is skipped, but the flag at the end of
                    // the case is still set.
                    if (Build.VERSION.SDK_INT >= 33) {
                        aEZ.cs executor = androidx.appcompat.app.C5.d;
                        ComponentName componentName = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the block runs
                        // only while the AppLocalesMetadataHolderService component is not
                        // explicitly enabled; the enable call below makes later runs skip it.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            androidx.core.os.Gx_2 locales;
                            if (androidx.core.os.cs.d()) {
                                Object localeManager = androidx.appcompat.app.C5.uX();
                                if (localeManager != null) {
                                    LocaleList list = androidx.appcompat.app.C5.fi.d(localeManager);
                                    locales = new androidx.core.os.Gx_2(new androidx.core.os.OZ(list));
                                } else {
                                    locales = androidx.core.os.Gx_2.dA;
                                }
                            } else {
                                locales = androidx.appcompat.app.C5.awx;
                                if (locales == null) {
                                    locales = androidx.core.os.Gx_2.dA;
                                }
                            }
                            if (locales.sx()) {
                                String storedLocales = aEZ.dA(context);
                                // "locale" is Context.LOCALE_SERVICE; when it comes back null the
                                // stored locales are not pushed, but the component is still
                                // enabled below.
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    androidx.appcompat.app.C5.fi.dA(systemService, androidx.appcompat.app.C5.cs.d(storedLocales));
                                }
                            }
                            // The arguments are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP,
                            // so the process keeps running while the component state changes, and
                            // the check above fails from then on.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every run of this case, whatever the API level and whether or not the
                    // sync block ran.
                    androidx.appcompat.app.C5.aAO = true;
                    return;
                }
            case 2:
                ((androidx.emoji2.text.AZ.fi) target).iO();
                return;
            // Needs Runner.job to be non-null when run is called.
            case 3:
                ((Runner) target).job.start();
                return;
            case 4:
                {
                    androidx.room.aix_2 client = (androidx.room.aix_2) target;
                    try {
                        // Keeps the RemoteException handler reachable for the compiler.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        client.getClass();
                    } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    }
                    return;
                }
            case 5:
                ActivityHandler.ayX((ActivityHandler) target);
                return;
            case 6:
                {
                    LottieDrawable drawable = (LottieDrawable) target;
                    Semaphore semaphore = drawable.cmX;
                    com.airbnb.lottie.model.layer.fi layer = drawable.bqx;
                    // With no layer nothing happens; otherwise the layer gets a value read from
                    // the drawable while the drawable's semaphore is held.
                    if (layer != null) {
                        try {
                            semaphore.acquire();
                            layer.awx(drawable.amO.iO());
                            // The main-thread Handler and its TaskRunnable are built on first need
                            // and reused, so repeated runs post the same runnable; this needs both
                            // the static cLg flag and the drawable's coO flag.
                            if (LottieDrawable.cLg && drawable.coO) {
                                if (drawable.cxg == null) {
                                    drawable.cxg = new Handler(Looper.getMainLooper());
                                    drawable.cCO = new TaskRunnable(drawable, 2);
                                }
                                drawable.cxg.post(drawable.cCO);
                            }
                        } catch (InterruptedException e) {} finally {
                            semaphore.release();
                        }
                    }
                    return;
                }
            case 7:
                {
                    SyncController controller = (SyncController) target;
                    // The sync work runs on the controller's executor thread, not on the thread
                    // that calls run.
                    SyncTask task = new SyncTask(controller);
                    controller.executor.submit(task);
                    return;
                }
            default:
                {
                    SideSheetBehavior.fi settleRunnable = (SideSheetBehavior.fi) target;
                    // The dA flag is cleared before the settle step runs.
                    settleRunnable.dA = false;
                    SideSheetBehavior behavior = settleRunnable.this$0;
                    DragHelper dragHelper = behavior.uX;
                    // While the drag helper reports it is still settling, the runnable passes its
                    // stored value back to its own method to continue. With no helper, or once
                    // settling ends, the value goes to behavior.amO, but only when the behavior's
                    // Gx field equals 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settleRunnable.d(settleRunnable.d);
                    } else if (behavior.Gx == 2) {
                        behavior.amO(settleRunnable.d);
                    }
                    return;
                }
        }
    }
}
