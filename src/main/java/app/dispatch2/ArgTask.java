package app.dispatch2;

import ai.cyrelio.analytics.data.b;
import ai.cyrelio.analytics.data.b$u;

import android.util.Pair;

import app.dispatch.DbQueue;
import app.graph.RequestBatch;
import app.launch.DataTaskLauncher;
import app.media.MediaEnv;
import app.media.MediaResult;
import app.playback.DecoderStats;
import app.playback.GroupedSource;
import app.diag.PresetPropManager;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

/**
 * Runs one of six actions chosen by kind, and first and second are cast per kind. Kinds 5 and
 * above all take the default branch.
 */
public final class ArgTask implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    String acid = (String) this.first;
                    b store = b.sx_3;
                    // Fails before any work if the store is not set, so neither the store write
                    // nor the #acid property happens.
                    if (store == null) {
                        throw new IllegalStateException("Call DT.init first");
                    }
                    // The store write is only handed to the db queue. The common property is set
                    // right after, without waiting for it.
                    DataTaskLauncher.launch(DbQueue.getInstance(), new b$u(store, acid, null));
                    PresetPropManager.Companion companion = PresetPropManager.Companion;
                    PresetPropManager instance = PresetPropManager.instance;
                    // With no PresetPropManager instance, the property is skipped without error.
                    if (instance != null) {
                        instance.commonProperties.putValue(acid, "#acid");
                    }
                    return;
                }
            case 1:
                {
                    MediaResult result = (MediaResult) this.first;
                    ((MediaResult.Receiver) this.second).receive(result.value());
                    return;
                }
            case 2:
                {
                    GroupedSource.Forwarder forwarder = (GroupedSource.Forwarder) this.first;
                    Pair pair = (Pair) this.second;
                    forwarder.outer.drmEvents.notifyRemoved((Integer) pair.first,
                            (androidx.media3.exoplayer.source.C5.fi) pair.second);
                    return;
                }
            case 3:
                {
                    androidx.media3.exoplayer.audio.fi.cs dispatcher = (androidx.media3.exoplayer.audio.fi.cs) this.first;
                    DecoderStats stats = (DecoderStats) this.second;
                    int apiLevel = MediaEnv.apiLevel;
                    dispatcher.dA.avg(stats);
                    return;
                }
            case 4:
                {
                    androidx.media3.exoplayer.drm.fi.cs event = (androidx.media3.exoplayer.drm.fi.cs) this.first;
                    ((androidx.media3.exoplayer.drm.fi) this.second).bsX(event.d, event.dA);
                    return;
                }
            default:
                {
                    ArrayList offBoarding = (ArrayList) this.first;
                    RequestBatch lqResponse = (RequestBatch) this.second;
                    // Every per-request callback runs before any batch callback, so onFinished
                    // always comes after all requests have been handled.
                    for (Pair rPair : (ArrayList<Pair>) offBoarding) {
                        ((GraphRequest.fi) rPair.first).d((GraphResponse) rPair.second);
                    }
                    for (RequestBatch.Callback callback : (ArrayList<RequestBatch.Callback>) lqResponse.callbacks) {
                        callback.onFinished();
                    }
                    return;
                }
        }
    }

    public ArgTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
