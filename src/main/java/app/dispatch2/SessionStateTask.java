/*
 * Applies a foreground or background change to analytics session state. First, it records the flag
 * as the #is_foreground event property. On foreground it stores the timestamp in tracker.iO and
 * sets a new random #session_id. When tracker.d exists, it also submits a b$o job on the database
 * queue, followed by i$f with the time, the ended flag and the tracking id. On background, if the
 * SessionEnd preset event is on, it tracks #session_end and adds #session_duration when a start
 * value is held.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.e;
import ai.cyrelio.analytics.core.i;
import ai.cyrelio.analytics.core.i$f;
import ai.cyrelio.analytics.core.i$g;
import ai.cyrelio.analytics.data.b;
import ai.cyrelio.analytics.data.b$o;
import ai.cyrelio.analytics.utils.PresetEvent;

import android.os.SystemClock;

import app.dispatch.DbQueue;
import app.launch.DataTaskLauncher;
import app.diag.PresetPropManager;

import java.util.Random;

import org.json.JSONObject;

public final class SessionStateTask implements Runnable {
    public final boolean foreground;
    public final long timestamp;
    public final boolean sessionEnded;
    public final String trackingId;
    public final i tracker;

    @Override
    public final void run() {
        try {
            i propertyManager = this.tracker;
            Boolean isForeground = this.foreground;
            long time = this.timestamp;
            boolean ended = this.sessionEnded;
            String distinctId = this.trackingId;
            PresetPropManager.Companion companion = PresetPropManager.Companion;
            PresetPropManager presetManager = PresetPropManager.instance;
            if (presetManager != null) {
                PresetPropManager.PropertyStore eventProperties = presetManager.eventProperties;
                if (eventProperties != null) {
                    eventProperties.putValue(isForeground, "#is_foreground");
                }
            }
            if (isForeground) {
                propertyManager.iO = time;
                StringBuilder sb = new StringBuilder();
                // Sixteen draws from 0 to 15, each written as one hex digit, give a 16-character
                // id such as "3fa09c1e7b2d4c85". A new Random is created for every digit.
                for (int index = 0; index < 16; index++) {
                    sb.append(Integer.toHexString(new Random().nextInt(16)));
                }
                String sb2 = sb.toString();
                PresetPropManager.Companion companion2 = PresetPropManager.Companion;
                PresetPropManager presetManager2 = PresetPropManager.instance;
                if (presetManager2 != null) {
                    PresetPropManager.PropertyStore eventProperties = presetManager2.eventProperties;
                    if (eventProperties != null) {
                        eventProperties.putValue(sb2, "#session_id");
                    }
                }
                b eventDataAdapter = propertyManager.d;
                if (eventDataAdapter != null) {
                    // i$f is attached to the submitted b$o job with then. Without tracker.d
                    // neither is scheduled, but the #session_id above is already set.
                    DataTaskLauncher.submit(DbQueue.getInstance(), new b$o(eventDataAdapter, null))
                            .then(new i$f(time, ended, distinctId, propertyManager, null));
                }
                return;
            }
            if (PresetEvent.SessionEnd.isOn$datatowerai_core_publicRelease()) {
                kotlin.Lazy<e> holder = e.dA;
                e instance = e.cs.d();
                JSONObject jSONObject = new JSONObject();
                // When iO is 0, as it is after the reset below, no duration is added and the event
                // carries an empty JSON object. For example, iO 10000 and now 70000 give a
                // #session_duration of 60000.
                if (propertyManager.iO != 0L) {
                    long now = SystemClock.elapsedRealtime();
                    propertyManager.sx_3 = now;
                    long j2 = now - propertyManager.iO;
                    // With a PresetPropManager the duration is written through putJsonIfAllowed;
                    // without one it goes straight into the JSON object.
                    if (PresetPropManager.instance != null) {
                        PresetPropManager.putJsonIfAllowed(jSONObject, "#session_duration", j2);
                    } else {
                        jSONObject.put("#session_duration", j2);
                    }
                    // Resetting to 0 keeps a second background change from reporting another
                    // duration measured from the same stored value.
                    propertyManager.iO = 0L;
                }
                kotlin.Unit q5 = kotlin.Unit.INSTANCE;
                instance.rg("#session_end", time, "track", true, jSONObject, new i$g(propertyManager));
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body propagates out of run, so a failed track call or JSON
            // write is not swallowed by this task.
            throw sneakyThrow(thrown);
        }
    }

    public SessionStateTask(i tracker, boolean foreground, long timestamp, boolean sessionEnded, String trackingId) {
        this.tracker = tracker;
        this.foreground = foreground;
        this.timestamp = timestamp;
        this.sessionEnded = sessionEnded;
        this.trackingId = trackingId;
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
