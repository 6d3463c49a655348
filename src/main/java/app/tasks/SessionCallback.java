/*
 * Carries a target and a kind code. Depending on the entry point, the target is used either as a
 * dti command source or as a dUx_2 result.
 */
package app.tasks;

import android.os.RemoteException;

import androidx.media3.session.dUx_2;
import androidx.media3.session.dti;

public final class SessionCallback implements util.ListenerNotifier.Event, androidx.media3.session.aEZ.sx, dti.fi {
    public final Object target;
    public final int kind;

    public SessionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void d(androidx.media3.session.awx_2.sx session, dUx_2 result) {
        dti target = (dti) this.target;
        // Passes kind, session and result to target.ftg, then feeds its return value back into
        // result.aMX.
        result.aMX(target.ftg(kind, session, result));
    }

    @Override
    public final void invoke(Object instance) {
        ((PixelSize) instance).onSessionEvent();
    }

    @Override
    public final void sx(androidx.media3.session.awx_2.mZ callback, int i) throws RemoteException {
        ((dUx_2) target).a0X();
        callback.sx();
    }
}
