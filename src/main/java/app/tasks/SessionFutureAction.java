/*
 * Works in three roles. As a future transform it schedules work on the session's handler and
 * returns a future at once. As a queued action it passes a name and a callback to a NativeClient
 * call, and as a listener event it reports a load start.
 */
package app.tasks;

import android.os.Handler;

import androidx.media3.session.c8Z;
import androidx.media3.session.d45;
import androidx.media3.session.dti;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

public final class SessionFutureAction implements app.media.util.ListenerSet.Event, com.google.common.util.concurrent.o5, IAction {
    public final Object target;
    public final Object name;
    public final Object callback;

    @Override
    public final com.google.common.util.concurrent.Q5 apply(Object value) {
        androidx.media3.session.aEZ session = (androidx.media3.session.aEZ) this.target;
        androidx.media3.session.awx_2.sx name = (androidx.media3.session.awx_2.sx) this.name;
        dti.sx listener = (dti.sx) this.callback;
        androidx.media3.session.awx_2.o5 input = (androidx.media3.session.awx_2.o5) value;
        int stubFlag = dti.Fg;
        Handler handler = session.uX;
        // The input is wrapped with the session and the listener, then combined with the stored
        // name into a task that runs later.
        c8Z callbackWrapper = new c8Z(session, listener, input);
        androidx.media3.session.axi sessionTask = new androidx.media3.session.axi(session, name, callbackWrapper);
        d45 delay = new d45(0);
        com.google.common.util.concurrent.aix_2 future = new com.google.common.util.concurrent.aix_2<>();
        // The future is handed to the task posted on the handler and returned right away; its
        // result depends on that task.
        app.media.util.PlatformUtil.postOrRun(handler, new app.media.util.HandlerFutureTask(0, future, sessionTask, delay));
        return future;
    }

    @Override
    public final void invoke(Object value) {
        ((PixelSize) value).onLoadStarted();
    }

    public SessionFutureAction(Object target, Object name, Object callback) {
        this.target = target;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void action() {
        NativeClient.aMX((NativeClient) target, (String) name, (IOperationCallbackEx) callback);
    }
}
