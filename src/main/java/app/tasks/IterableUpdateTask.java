/*
 * Pairs two objects and reads them according to the interface used. As a critical section it
 * writes a batch of items to an Uploader's event store. As a native operation callback it passes
 * the result codes to a NativeClient handler, and as a listener event it reports a tracks change.
 */
package app.tasks;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import app.transport.sync.SynchronizationGuard;

public final class IterableUpdateTask implements app.media.util.ListenerSet.Event, SynchronizationGuard.CriticalSection, NativeObject.OperationCallback {
    public final Object manager;
    public final Object items;

    @Override
    public final Object execute() {
        app.transport.upload.Uploader manager = (app.transport.upload.Uploader) this.manager;
        Iterable items = (Iterable) this.items;
        manager.eventStore.recordEvents(items);
        // Returns null because the section only records the events and has no result to pass back.
        return null;
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onTracksChanged();
    }

    public IterableUpdateTask(Object manager, Object items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void OnOperationComplete(int i, int i1, String s) {
        NativeClient.bDg((NativeClient) manager, (IOperationCallbackEx) items, i, i1, s);
    }
}
