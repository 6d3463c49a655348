/*
 * Holds two objects that each interface reads differently. As a task continuation it removes the
 * token string from a map held by the first object and passes the task through unchanged. As a
 * session callback it sends the index and both stored objects to the target it is given, and as a
 * listener event it reports a downstream format change.
 */
package app.tasks;

import android.os.RemoteException;

import androidx.media3.session.dUx_2;
import androidx.media3.session.dti;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RemoveTokenContinuation implements app.media.util.ListenerSet.Event, androidx.media3.session.aEZ.sx, dti.o5, Continuation {
    public final Object tokenMap;
    public final Object token;

    @Override
    public final Object iO(androidx.media3.session.aEZ sessionImpl, androidx.media3.session.awx_2.sx controller, int i) {
        androidx.media3.session.aEZ session = (androidx.media3.session.ae5) sessionImpl;
        int stubFlag = dti.Fg;
        session.getClass();
        kotlin.reflect.Q5.WX(controller.iO);
        synchronized (session.d) {
            throw null;
        }
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onDownstreamFormatChanged();
    }

    @Override
    public final void sx(androidx.media3.session.awx_2.mZ z, int i) throws RemoteException {
        dUx_2 tokenMap = (dUx_2) this.tokenMap;
        dUx_2 token = (dUx_2) this.token;
        int flags = androidx.media3.session.aEZ.amO;
        z.aAO(i, tokenMap, token);
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.messaging.aKx_2 map = (com.google.firebase.messaging.aKx_2) this.tokenMap;
        String tokenValue = (String) this.token;
        // Removal happens while holding the map object's monitor, so it cannot interleave with
        // other code that locks the same object.
        synchronized (map) {
            map.dA.remove(tokenValue);
        }
        // Returning the incoming task lets the chain continue with the same outcome, whether the
        // task succeeded or failed.
        return task;
    }

    public RemoveTokenContinuation(Object tokenMap, Object token) {
        this.tokenMap = tokenMap;
        this.token = token;
    }
}
