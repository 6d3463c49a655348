/*
 * Multi-purpose callback whose manager and request fields are cast to whatever the called
 * interface method expects. execute asks an Uploader's event store whether events are pending for
 * a transport context. iO returns the result of a call on the session passed in, and invoke
 * reports a position discontinuity. OnOperationComplete routes a native operation result to one of
 * two NativeClient handlers, chosen by kind.
 */
package app.tasks;

import androidx.media3.session.dti;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import app.transport.sync.SynchronizationGuard;

public final class ExecutableOperationCallback implements app.media.util.ListenerSet.Event, dti.o5, SynchronizationGuard.CriticalSection, NativeObject.OperationCallback {
    /**
     * Only OnOperationComplete reads this: 3 picks the IOperationCallback handler and any other
     * value picks the IOperationCallbackEx one, which also decides how request is cast.
     */
    public final int kind;
    public final Object manager;
    public final Object request;

    @Override
    public final Object execute() {
        app.transport.upload.Uploader manager = (app.transport.upload.Uploader) this.manager;
        app.transport.context.TransportContext request = (app.transport.context.TransportContext) this.request;
        // Returns the store's answer unchanged; nothing is cached here.
        return manager.eventStore.hasPendingEventsFor(request);
    }

    @Override
    public final Object iO(androidx.media3.session.aEZ session, androidx.media3.session.awx_2.sx sessionState, int index) {
        int stubFlag = dti.Fg;
        return session.Gx();
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onPositionDiscontinuity();
    }

    public ExecutableOperationCallback(int kind, Object manager, Object request) {
        this.kind = kind;
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void OnOperationComplete(int i, int i1, String s) {
        int kind = this.kind;
        Object request = this.request;
        Object manager = this.manager;
        // Both branches forward the same three result values; only the handler and the callback
        // type differ.
        switch (kind) {
            case 3:
                NativeClient.cAX((NativeClient) manager, (IOperationCallback) request, i, i1, s);
                return;
            default:
                NativeClient.a2O((NativeClient) manager, (IOperationCallbackEx) request, i, i1, s);
                return;
        }
    }
}
