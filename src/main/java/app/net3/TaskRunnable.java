/*
 * Runs one of several deferred actions chosen by kind, using up to three objects given at
 * construction and cast in run to the types that kind expects. Kind 1 publishes a snapshot of a
 * media period queue, kind 2 forwards a media event, and kind 4 hands a runnable to another
 * executor. Any kind not listed goes to a callback for a retrofit2 call, which first checks for
 * cancellation.
 */
package app.net3;

import app.callbacks.DeferredCallback;
import app.dispatch.DispatchTask;
import app.media.MediaEventData;
import app.queue.PeriodQueue;
import app.support.shared.SharedSessionImpl;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

import retrofit2.Gx_2$cs$cs;
import retrofit2.axi;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; unmatched values use the default branch.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public final Object extra;

    public TaskRunnable(int kind, Object owner, Object payload, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        Object taskOwner = owner;
        Object taskPayload = payload;
        Object taskExtra = extra;
        switch (taskKind) {
            case 0: {
                ((SharedSessionImpl) (ResponseHandler) taskOwner).getClass();
                throw null;
            }
            case 1: {
                PeriodQueue source = (PeriodQueue) taskOwner;
                ImmutableList.Builder builder = (ImmutableList.Builder) taskPayload;
                androidx.media3.exoplayer.source.C5.fi mediaPeriod = (androidx.media3.exoplayer.source.C5.fi) taskExtra;
                // The list is built when the task runs, so it holds whatever was added to the
                // builder before then.
                ImmutableList items = builder.build();
                source.collector.updateQueueInfo(items, mediaPeriod);
                break;
            }
            case 2: {
                androidx.media3.exoplayer.source.Hi.cs listenerEntry = (androidx.media3.exoplayer.source.Hi.cs) taskOwner;
                androidx.media3.exoplayer.source.Hi source = (androidx.media3.exoplayer.source.Hi) taskPayload;
                MediaEventData eventData = (MediaEventData) taskExtra;
                // Passes the entry's d and dA values, with the event data, to source.cMx.
                source.cMx(listenerEntry.d, listenerEntry.dA, eventData);
                break;
            }
            case 3: {
                ((DeferredCallback) taskPayload).resolve();
                throw null;
            }
            case 4: {
                com.google.firebase.concurrent.AZ executorService = (com.google.firebase.concurrent.AZ) taskOwner;
                Runnable runnable = (Runnable) taskPayload;
                com.google.firebase.concurrent.Gx_2.fi asyncTask = (com.google.firebase.concurrent.Gx_2.fi) taskExtra;
                // Wraps the runnable and asyncTask in a DispatchTask of kind 5 and submits it to
                // executorService.d, so the work runs there rather than on the current thread.
                executorService.d.execute(new DispatchTask(5, runnable, asyncTask));
                break;
            }
            default: {
                Gx_2$cs$cs wrapper = (Gx_2$cs$cs) taskOwner;
                retrofit2.sx callback = (retrofit2.sx) taskPayload;
                axi response = (axi) taskExtra;
                retrofit2.Gx_2.cs call = wrapper.this$0;
                // A canceled call reports an IOException with the message Canceled through
                // callback.d, instead of passing the response to callback.rg.
                if (call.amO.isCanceled()) {
                    callback.d(new IOException("Canceled"));
                } else {
                    callback.rg(call, response);
                }
                break;
            }
        }
    }
}
