/*
 * Runs one of several unrelated jobs picked by taskType, with target used as the receiver and
 * argument as the second input, each cast to the types its branch expects. Because casting happens
 * only in run, pairing a taskType with the wrong objects fails with ClassCastException when the
 * task runs, not when it is built. Branch 0 publishes two batches of user properties through
 * asynchronous chains. Branch 3 releases an AudioTrack and winds down a shared release executor.
 * Branch 5 runs a Runnable and routes its exception. The other branches forward to helpers, and
 * any value above 6 applies a download state.
 */
package app.dispatch2;

import ai.cyrelio.analytics.config.b;
import ai.cyrelio.analytics.core.e;
import ai.cyrelio.analytics.core.h;
import ai.cyrelio.analytics.core.h$c;
import ai.cyrelio.analytics.core.h$e;
import ai.cyrelio.analytics.core.h$f;
import ai.cyrelio.analytics.data.b$c0;
import ai.cyrelio.analytics.data.b$h;
import ai.cyrelio.analytics.data.b$m;
import ai.cyrelio.analytics.data.b$n;
import ai.cyrelio.analytics.data.b$z;

import app.diag.Logger2;
import app.diag.PresetPropManager;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import audio.ReleaseSignal;

import com.google.firebase.concurrent.Gx_2$cs;
import com.next.base.common.download.DownloadState2;
import com.next.base.common.download.Downloader;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.bkZ;

import org.json.JSONObject;

import scopes.AsyncScope;

import tasks.AsyncRunner;

/**
 * Runnable that runs one of several unrelated jobs, selected by {@code taskType}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Values 0 to 6 select their own case in run; every other value, negative ones included, falls
     * to the download-state default.
     */
    public final int     taskType;
    public final Object  target;      // receiver of the selected job
    public final Object  argument;    // second value of the selected job

    /**
     * Values are stored unchecked; nothing is validated until run casts them.
     */
    public DispatchTask(
            final int taskType,
            final Object target,
            final Object argument
    ) {
        this.taskType = taskType;
        this.target   = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                final h sdk   = (h) target;
                final Context                  ctx  = (Context) argument;
                b.cs.d();
                final ai.cyrelio.analytics.data.b installData = sdk.d;
                // The install-data chain starts only when sdk.d is set; the async step's result
                // continues into h$c together with sdk and ctx.
                if (installData != null) {
                    AsyncRunner.async(AsyncScope.get(), new b$n(installData, null))
                            .then(new h$c(sdk, ctx, null));
                }
                b.cs.d();

                // Latest user properties: debug flag and app version.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // LinkedHashMap keeps insertion order, so the JSON built from it lists the debug
                // flag, then version name, then version code.
                final LinkedHashMap map = new LinkedHashMap<>();
                PresetPropManager.Companion.getInstance(ctx);
                PresetPropManager.put(map, "#latest_debug", b.cs.d().d);
                String versionName;
                try {
                    // If the package lookup throws, the error is logged and an empty version name
                    // is stored instead of aborting the whole branch.
                    versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
                } catch (Exception ex) {
                    Logger2.logException(ex);
                    versionName = "";
                }
                PresetPropManager.put(map, "#latest_app_version_name", versionName);
                // -1 survives only when the lookup below throws, so a failed lookup shows up as
                // "#latest_app_version_code" = -1.
                int versionCode = -1;
                try {
                    versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                } catch (Exception ex) {
                    Logger2.logException(ex);
                }
                PresetPropManager.put(map, "#latest_app_version_code", versionCode);
                // The map is frozen into JSON here; later puts to the map would not reach
                // latestProps.
                final JSONObject latestProps = new JSONObject(map);
                final ai.cyrelio.analytics.data.b.cs dataCompanion = ai.cyrelio.analytics.data.b.iO;
                // A non-null data object sends the latest properties down the b$h then h$f chain,
                // stamped with the time taken above. When it is null they go straight to
                // "#user_set", but only if at least one key is present.
                final ai.cyrelio.analytics.data.b latestData = dataCompanion.d(ctx);
                if (latestData != null) {
                    AsyncRunner.async(AsyncScope.get(), new b$h(latestData, null))
                            .then(new h$f(elapsedRealtime, latestData, null, latestProps));
                } else {
                    if (latestData != null) {
                        final String serialized = latestProps.toString();
                        AsyncRunner.launch(AsyncScope.get(), new b$z(latestData, serialized, null));
                    }
                    if (latestProps.length() > 0) {
                        e.cs.d().iO("#user_set", elapsedRealtime, latestProps);
                    }
                }

                // Active user properties: SDK type and version.
                b.cs.d();
                // The active batch takes its own timestamp, so its events are stamped separately
                // from the latest-properties batch.
                final long elapsedRealtime1 = SystemClock.elapsedRealtime();
                ai.cyrelio.analytics.core.i.cs.d();
                final PresetPropManager.PropertyStore activeStore =
                        PresetPropManager.Companion.getInstance(ctx).activeProperties;
                // Only a non-empty string form of the value is stored. Note that put takes the
                // value first and the key second.
                final Object sdkType = ai.cyrelio.analytics.core.i.sx().get("#sdk_type");
                if (sdkType != null) {
                    final String value = sdkType.toString();
                    if (value != null && value.length() > 0) {
                        activeStore.put(value, "#active_sdk_type");
                    }
                }
                final Object sdkVersionName = ai.cyrelio.analytics.core.i.sx().get("#sdk_version_name");
                if (sdkVersionName != null) {
                    final String value = sdkVersionName.toString();
                    if (value != null && value.length() > 0) {
                        activeStore.put(value, "#active_sdk_version_name");
                    }
                }
                ai.cyrelio.analytics.core.i.cs.d();
                final PresetPropManager manager = PresetPropManager.instance;
                Map activeMap;
                PresetPropManager.PropertyStore store;
                // When the manager, its active store or that store's map is missing, the map from
                // bkZ.bpg() is used, so building activeProps below does not see a null map.
                if (manager == null || (store = manager.activeProperties) == null || (activeMap = store.values) == null) {
                    activeMap = bkZ.bpg();
                }
                final JSONObject activeProps = new JSONObject(activeMap);
                // The data object is looked up again rather than reusing latestData, so the two
                // batches can see different results.
                final ai.cyrelio.analytics.data.b activeData = dataCompanion.d(ctx);
                if (activeData != null) {
                    // The same pattern as the latest batch, with b$m and h$e. When no data object
                    // exists, the properties are sent as "#user_set_once" rather than "#user_set".
                    AsyncRunner.async(AsyncScope.get(), new b$m(activeData, null))
                            .then(new h$e(elapsedRealtime1, activeData, null, activeProps));
                } else {
                    if (activeData != null) {
                        final StringBuilder builder = new StringBuilder();
                        final Iterator<String> iterator = activeProps.keys();
                        while (iterator.hasNext()) {
                            final String key = iterator.next();
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(key);
                        }
                        final String keys = builder.toString();
                        AsyncRunner.launch(AsyncScope.get(), new b$c0(activeData, keys, null));
                    }
                    if (activeProps.length() > 0) {
                        e.cs.d().iO("#user_set_once", elapsedRealtime1, activeProps);
                    }
                }
                break;
            }
            case 1: {
                // Forwards both objects unchanged to the helper on the accessibility delegate's
                // companion.
                AndroidComposeViewAccessibilityDelegateCompat.Hi.d(
                        (AndroidComposeViewAccessibilityDelegateCompat) target,
                        (LongSparseArray) argument);
                break;
            }
            case 2: {
                // The listener is called first; the verbose log follows only when FragmentManager
                // logging is enabled at level 2, which is Log.VERBOSE.
                final androidx.fragment.app.Gx_2.fi effectListener = (androidx.fragment.app.Gx_2.mZ) target;
                final SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) argument;
                effectListener.d();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has " + "completed");
                }
                break;
            }
            case 3: {
                final AudioTrack audioTrack = (AudioTrack) target;
                final ReleaseSignal releaser = (ReleaseSignal) argument;
                // The shared lock guards pendingReleaseCount and releaseExecutor, which every
                // release task decrements or clears.
                final Object lock = DefaultAudioSink.releaseExecutorLock;
                // Using finally means the releaser is signalled and the count decremented even if
                // flush or release throws, so waiters are not left blocked.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releaser.signal();
                    synchronized (lock) {
                        DefaultAudioSink.pendingReleaseCount--;
                        // With two pending releases, the first task leaves the count at 1 and the
                        // second brings it to 0. The second then shuts the executor down and nulls
                        // it, so a later release must start a new executor.
                        if (DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
                break;
            }
            case 4: {
                throw null;
            }
            case 5: {
                final Runnable               r   = (Runnable) target;
                final com.google.firebase.concurrent.Gx_2.fi task = (com.google.firebase.concurrent.Gx_2.fi) argument;
                // A failure in r is caught here and passed to Tg on the task's enclosing instance;
                // it is not rethrown to the caller of run.
                try {
                    r.run();
                } catch(Exception e) {
                    Gx_2$cs taskImpl = ((Gx_2$cs) task);
                    taskImpl.this$0.Tg(e);
                    break;
                }
                break;
            }
            case 6: {
                final kotlinx.coroutines.channels.Vi vi = (kotlinx.coroutines.channels.Vi) target;
                final com.google.firebase.remoteconfig.fi         effects = (com.google.firebase.remoteconfig.fi) argument;
                // Forwards both objects unchanged to C5.d.
                kotlinx.coroutines.channels.C5.d(vi, effects);
                break;
            }
            default: {
                final Downloader  downloader  = (Downloader) target;
                final DownloadState2     state2   = (DownloadState2) argument;
                // Any taskType above 6 or below 0 reaches this branch and hands the state to the
                // downloader.
                Downloader.applyState(downloader, state2);
            }
        }
    }
}
