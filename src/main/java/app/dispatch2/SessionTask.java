/*
 * Runs one of three actions chosen by kind. Kind 0 passes the current i.gX() value to a
 * StatsIdSource, and QueueTask posts this kind on the main looper once that value is non-empty.
 * Kind 1 reports a decoder's stats to the video listener as disabled. Every other kind waits on a
 * custom session command future and sends the result code and extras to a ResultReceiver.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.i;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.media3.session.bMZ;
import androidx.media3.session.d45;

import app.media.MediaEnv;
import app.media.MediaLogger;
import app.playback.DecoderStats;
import app.stats.StatsIdSource;
import app.support.shared.SharedConstants;
import app.video.VideoEvents;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SessionTask implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    StatsIdSource statsIdSource = (StatsIdSource) this.first;
                    int zero = SharedConstants.ZERO;
                    System.currentTimeMillis();
                    // i.gX() is read again when this runs rather than captured at posting time, so
                    // the source gets the value current on the main thread.
                    statsIdSource.onIdReady(i.gX());
                    return;
                }
            case 1:
                {
                    VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher) this.first;
                    DecoderStats stats = (DecoderStats) this.second;
                    // Locking the stats object makes its latest values visible before they are reported.
                    synchronized (stats) {
                    }
                    VideoEvents listener = dispatcher.listener;
                    int apiLevel = MediaEnv.apiLevel;
                    listener.reportDisabled(stats);
                    return;
                }
            default:
                {
                    Future future = (com.google.common.util.concurrent.Q5) this.first;
                    ResultReceiver resultReceiver = (ResultReceiver) this.second;
                    int i = bMZ.awx;
                    d45 result;
                    try {
                        // get() blocks the running thread until the future completes or fails.
                        result = (d45) future.get();
                        kotlin.reflect.Q5.IX(result, "SessionResult must not be null");
                    } catch (CancellationException e2) {
                        MediaLogger.warn("MediaSessionLegacyStub", "Custom command cancelled", e2);
                        // Cancellation maps to result code 1, and execution failure or
                        // interruption maps to -1, so the receiver still gets a reply when the
                        // command does not succeed.
                        result = new d45(1);
                    } catch (ExecutionException e3) {
                        MediaLogger.warn("MediaSessionLegacyStub", "Custom command failed", e3);
                        result = new d45(-1);
                    } catch (InterruptedException e4) {
                        MediaLogger.warn("MediaSessionLegacyStub", "Custom command failed", e4);
                        result = new d45(-1);
                    }
                    Bundle extras = result.amO;
                    resultReceiver.send(result.d, extras);
                    return;
                }
        }
    }

    public SessionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
