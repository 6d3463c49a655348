/*
 * Callback with three untyped slots whose meaning depends on which interface method is called. As
 * a listener event it notifies a PixelSize, and as an IAction it forwards to NativeClient.caO. As
 * a Task continuation it decides whether to activate a fetched remote config, and as an async
 * function it schedules a media session command and returns a future. Each entry point casts the
 * slots to the types it needs, so an instance must be built with slot types that match the one
 * path it will be used on.
 */
package app.tasks;

import android.os.Handler;

import androidx.media3.session.d45;
import androidx.media3.session.dti;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import playback.CommandTask;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

import java.util.List;

public final class ChainCallback implements util.ListenerNotifier.Event, com.google.common.util.concurrent.o5, Continuation,
        IAction {
    public final Object source;
    public final Object name;
    public final Object callback;

    public ChainCallback(Object source, Object name, Object callback) {
        this.source = source;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object instance) {
        ((PixelSize) instance).onChainEvent();
    }

    @Override
    public final void action() {
        NativeClient.caO((NativeClient) source, (String) name,
                (IOperationCallback) callback);
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.o5 source = (com.google.firebase.remoteconfig.o5) this.source;
        Task name = (Task) this.name;
        Task callback = (Task) this.callback;
        // Activation is considered only when the fetched snapshot task succeeded with a non-null
        // result. A failed or empty fetch yields a completed Task of FALSE.
        if (name.isSuccessful() && name.getResult() != null) {
            remote.ConfigSnapshot result = (remote.ConfigSnapshot) name.getResult();
            if (callback.isSuccessful()) {
                remote.ConfigSnapshot result1 = (remote.ConfigSnapshot) callback.getResult();
                // An equal fetch time means the fetched snapshot is the one already active, so
                // activation is skipped. A failed active-snapshot task or a null active snapshot
                // falls through to activation.
                if (result1 != null && result.fetchTime.equals(result1.fetchTime)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            Task nextTask = source.sx.sx(result);
            config.ActivateContinuation comparator =
                    new config.ActivateContinuation(source);
            // The follow-up continuation runs on the executor held in source.dA, and its result
            // becomes this continuation's result.
            return nextTask.continueWith(source.dA, comparator);
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    @Override
    public final com.google.common.util.concurrent.Q5 apply(Object input) {
        androidx.media3.session.aEZ source = (androidx.media3.session.aEZ) this.source;
        androidx.media3.session.awx_2.sx name = (androidx.media3.session.awx_2.sx) this.name;
        dti.mZ callback = (dti.mZ) this.callback;
        List list = (List) input;
        Handler handler = source.uX;
        CommandTask task = new CommandTask(source, callback, name, list, 2);
        androidx.media3.session.axi command = new androidx.media3.session.axi(source, name, task);
        d45 result = new d45(0);
        com.google.common.util.concurrent.aix_2 future = new com.google.common.util.concurrent.aix_2<>();
        // The command is handed to Utils.postOrRun on the session's handler, wrapped in a
        // FutureRunnable with a d45(0) result. The future returned to the caller is the same
        // instance given to that runnable.
        util.Utils.postOrRun(handler, new util.FutureRunnable(0, future, command, result));
        return future;
    }
}
