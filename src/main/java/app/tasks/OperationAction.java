/*
 * Either reports a media item transition as a listener event or, when run as a queued action,
 * calls NativeClient with the stored id and operation callback. Only instances built with the
 * NativeClient constructor can run as actions, because action casts client and callback to those
 * types.
 */
package app.tasks;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

public final class OperationAction implements app.media.util.ListenerSet.Event, IAction {
    public final Object client;
    public final Object callback;
    public final int id;

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onMediaItemTransition();
    }

    public OperationAction(PixelSize.EventTime client, androidx.media3.common.OZ callback, int id) {
        this.client = client;
        this.callback = callback;
        this.id = id;
    }

    public OperationAction(NativeClient client, int id, IOperationCallback callback) {
        this.client = client;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void action() {
        NativeClient client = (NativeClient) this.client;
        IOperationCallback callback = (IOperationCallback) this.callback;
        NativeClient.bEx(client, id, callback);
    }
}
