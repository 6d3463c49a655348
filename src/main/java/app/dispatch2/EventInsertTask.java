/*
 * Reports the outcome of an event insert, where a negative resultCode means failure. It builds a
 * status message and hands it to the optional callback. It keeps properties of failed events in
 * tracker.sx_3, capped at 20 keys, logs the message, and then posts message 3 to tracker.d with a
 * 1000 ms delay.
 */
package app.dispatch2;

import ai.cyrelio.analytics.core.f;
import ai.cyrelio.quality.a;

import android.os.Message;

import app.diag.Logger2;

import functions.SuspendFunction2;

import org.json.JSONObject;

/**
 * Reports the result of inserting an event into the database and posts a delayed follow-up message.
 */
public final class EventInsertTask implements Runnable {

    public final f tracker;
    public final int             resultCode;
    public final String          eventName;
    public final JSONObject      eventProperties;
    public final String          eventKey;
    public final SuspendFunction2 callback;

    public EventInsertTask(
            final f tracker,
            final int   resultCode,
            final String eventName,
            final JSONObject eventProperties,
            final String eventKey,
            final SuspendFunction2 callback
    ) {
        this.tracker   = tracker;
        this.resultCode = resultCode;
        this.eventName      = eventName;
        this.eventProperties = eventProperties;
        this.eventKey       = eventKey;
        this.callback       = callback;
    }

    @Override
    public void run() {
        String msnt;
        // Zero and positive codes both count as success. For example, code 5 for event "open"
        // gives " the event: open  has been inserted to db，code = 5  ", using a full-width comma.
        if (resultCode < 0) {
            msnt = " Failed to insert the event ";
        } else {
            msnt = " the event: " + eventName + "  has been inserted to db\uff0ccode = "
                    + resultCode + "  ";
        }
        final SuspendFunction2 eventCallback = callback;
        // The callback is optional and receives the same message text that is logged below.
        if (eventCallback != null) {
            eventCallback.invoke(resultCode, msnt);
        }
        if (resultCode < 0) {
            // Keep at most 20 failed events.
            if (!tracker.sx_3.containsKey(eventKey)
                    && tracker.sx_3.size() < 20) {
                // The first failure for a key wins: a repeat key keeps its earlier properties.
                // Once 20 keys are held, new failures are dropped.
                tracker.sx_3.put(eventKey, eventProperties);
            }
            a.cs.d();
        }
        // The log and the delayed message happen for success and failure alike.
        Logger2.log(35, "CyreLio", msnt);
        // A pooled Message with what = 3 is posted after one second on every run.
        final Message message = Message.obtain();
        message.what = 3;
        tracker.d.dA(message, 1000L);
    }
}
