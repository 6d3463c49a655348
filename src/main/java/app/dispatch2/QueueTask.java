/*
 * Runs one posted action chosen by kind and casts first and second to the types that kind expects,
 * so a kind paired with the wrong objects fails with ClassCastException when it runs. Kind 0
 * either posts SessionTask kind 0 to the main looper or adds the source to manager.gX, which
 * ServiceTask kind 0 later drains and clears. Kind 1 enqueues a runnable on a dispatcher. Kinds 2,
 * 4, 5 and 6 forward their payload to media, Adjust ActivityHandler and request batch callbacks.
 * Every other kind, including negative ones, writes a string preference.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.i;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import app.graph.BatchProgress;
import app.graph.RequestBatch;
import app.guard.CrashGuard;
import app.media.MediaEnv;
import app.playback.GroupedSource;
import app.prefs.PreferenceCache;
import app.stats.StatsIdSource;
import app.video.VideoEvents;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;

public final class QueueTask implements Runnable {
    public final int kind;

    public final Object second;
    public final Object first;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    i manager = (i) this.first;
                    StatsIdSource source = (StatsIdSource) this.second;
                    // A non-empty i.gX() lets the source be notified at once on the main thread,
                    // and an empty one leaves it waiting in manager.gX.
                    if (i.gX().length() > 0) {
                        new Handler(Looper.getMainLooper()).post(new SessionTask(0, source, manager));
                    } else {
                        manager.gX.add(source);
                    }
                    return;
                }
            case 1:
                {
                    androidx.lifecycle.C5 dispatcher = (androidx.lifecycle.C5) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // A false return from offer means the runnable was refused, and throwing keeps
                    // it from being silently lost. dispatcher.d() runs only after a successful
                    // enqueue.
                    if (!dispatcher.sx.offer(runnable)) {
                        throw new IllegalStateException("cannot enqueue any more runnables");
                    }
                    dispatcher.d();
                    return;
                }
            case 2:
                {
                    GroupedSource.Forwarder forwarder = (GroupedSource.Forwarder) this.first;
                    // The cast of pair.first must yield an Integer, and pair.second must be the
                    // type notifyLoaded takes.
                    Pair pair = (Pair) this.second;
                    forwarder.outer.drmEvents.notifyLoaded((Integer) pair.first,
                            (androidx.media3.exoplayer.source.C5.fi) pair.second);
                    return;
                }
            case 3:
                {
                    androidx.compose.animation.fi.IX(this.first);
                    int mediaSourceValue = AdsMediaSource.KO;
                    throw null;
                }
            case 4:
                {
                    VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) this.first;
                    Exception e = (Exception) this.second;
                    int apiLevel = MediaEnv.apiLevel;
                    dispatcher.listener.reportError(e);
                    return;
                }
            case 5:
                ActivityHandler.ckx((ActivityHandler) this.first, (AdjustConfig) this.second);
                return;
            case 6:
                {
                    RequestBatch.Callback callback = (RequestBatch.Callback) this.first;
                    BatchProgress progress = (BatchProgress) this.second;
                    int counter = BatchProgress.counter;
                    // The callback must also implement RequestBatch.ProgressCallback, otherwise
                    // this cast throws before onProgress is reached.
                    RequestBatch.ProgressCallback progressCallback = (RequestBatch.ProgressCallback) callback;
                    RequestBatch batch = progress.batch;
                    progressCallback.onProgress();
                    return;
                }
            default:
                {
                    String key = (String) this.first;
                    String value = (String) this.second;
                    PreferenceCache instance = PreferenceCache.INSTANCE;
                    // When CrashGuard has disabled PreferenceCache, the write is skipped.
                    // Otherwise the cache is initialized on first use and the key is stored. Any
                    // Throwable is passed to CrashGuard.handle instead of reaching the caller.
                    if (!CrashGuard.isDisabled(PreferenceCache.class)) {
                        try {
                            if (!PreferenceCache.initialized.get()) {
                                PreferenceCache.INSTANCE.initialize();
                            }
                            SharedPreferences preferences = PreferenceCache.preferences;
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background, so this call does not wait for storage.
                            preferences.edit().putString(key, value).apply();
                        } catch (Throwable e) {
                            CrashGuard.handle(PreferenceCache.class, e);
                        }
                    }
                    return;
                }
        }
    }

    public QueueTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
