/*
 * Continuation that hands a finished task, together with the stored timestamp and parameter map,
 * to a ConfigFetchHandler for the next fetch step; it also reports the first rendered frame as a
 * listener event. The two constructors fill the same fields from different types, so then only
 * works on instances built with the ConfigFetchHandler constructor.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class FetchContinuation implements app.media.util.ListenerSet.Event, Continuation {
    public final Object fetchHandler;
    public final long timestamp;
    public final Object params;

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onRenderedFirstFrame();
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.fetchHandler;
        Map params = (Map) this.params;
        int[] fetchFlags = ConfigFetchHandler.Fg;
        // Whatever the handler returns for the completed task becomes the result seen by the next
        // stage of the task chain.
        return fetchHandler.dA(timestamp, task, params);
    }

    public FetchContinuation(ConfigFetchHandler fetchHandler, long timestamp, HashMap params) {
        this.fetchHandler = fetchHandler;
        this.timestamp = timestamp;
        this.params = params;
    }

    /**
     * This constructor stores the event time in the handler field, so an instance built this way
     * is only fit for invoke.
     */
    public FetchContinuation(PixelSize.EventTime callback, Object params, long timestamp) {
        this.fetchHandler = callback;
        this.params = params;
        this.timestamp = timestamp;
    }
}
