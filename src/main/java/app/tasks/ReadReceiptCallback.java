/*
 * Two-slot callback used three ways: as a PixelSize event, as a session command step that wraps
 * another dti.o5, and as a read-receipt callback forwarded to NativeClient.amO.
 */
package app.tasks;

import androidx.media3.session.d45;
import androidx.media3.session.dti;

import io.rong.imlib.IResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class ReadReceiptCallback implements util.ListenerNotifier.Event, dti.o5,
        NativeObject.GetReadReceiptsCallback {
    public final Object action;
    public final Object listener;

    public ReadReceiptCallback(Object action, Object listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object instance) {
        ((PixelSize) instance).onReadReceiptEvent();
    }

    @Override
    public final Object iO(androidx.media3.session.aEZ session, androidx.media3.session.awx_2.sx controller, int sequence) {
        dti.o5 action = (dti.o5) this.action;
        dti.sx listener = (dti.sx) this.listener;
        // When session.gX() is true, the wrapped action is never called and an already-completed
        // future holding d45(-100) is returned. Otherwise the wrapped action's future is chained
        // into a SessionFutureAction built from the session, controller and listener.
        return session.gX() ?
                com.google.common.util.concurrent.Hi.aKx(new d45(-100)) :
                util.Utils.chainFuture((com.google.common.util.concurrent.Q5) action.iO(
                        session, controller, sequence),
                        new SessionFutureAction(session, controller, listener));
    }

    @Override
    public final void OnGetReadReceiptsComplete(int i, String str, NativeObject.ReadReceiptUser[] readReceiptUserArr, int i2) {
        // All four native results are forwarded unchanged, together with the client and callback
        // stored at construction.
        NativeClient.amO((NativeClient) action, (IResultCallback) listener, i,
                str, readReceiptUserArr, i2);
    }
}
