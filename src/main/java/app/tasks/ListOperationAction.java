/*
 * Serves two roles from one set of fields. As a listener event it reports a load error carrying
 * the stored media load data. As a queued action it passes a channel string, a list, a flag and an
 * operation callback to a NativeClient call. Each constructor fills the fields with the types its
 * role casts to, so an instance may only be used through the matching method.
 */
package app.tasks;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

import java.io.IOException;
import java.util.List;

public final class ListOperationAction implements app.media.util.ListenerSet.Event, IAction {
    public final Object client;
    public final Object channel;
    public final Object list;
    public final Object callback;
    public final boolean flag;

    @Override
    public final void invoke(Object value) {
        app.media.source.MediaLoadData list = (app.media.source.MediaLoadData) this.list;
        ((PixelSize) value).onLoadError(list);
    }

    /**
     * Load-error constructor: the event time, load info and IOException are stored, but invoke
     * reads only the media load data.
     */
    public ListOperationAction(PixelSize.EventTime client, app.media.source.LoadEventInfo channel, app.media.source.MediaLoadData list, IOException callback, boolean flag) {
        this.client = client;
        this.channel = channel;
        this.list = list;
        this.callback = callback;
        this.flag = flag;
    }

    public ListOperationAction(NativeClient client, String channel, List list, boolean flag, IOperationCallback callback) {
        this.client = client;
        this.channel = channel;
        this.list = list;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void action() {
        NativeClient client = (NativeClient) this.client;
        String channel = (String) this.channel;
        List list = (List) this.list;
        IOperationCallback callback = (IOperationCallback) this.callback;
        NativeClient.cmX(client, channel, list, flag, callback);
    }
}
