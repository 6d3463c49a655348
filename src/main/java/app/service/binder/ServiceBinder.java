/*
 * Keeps a lazily bound connection to an Android service and runs its work on a handler thread
 * named by threadName. The binder and bound fields encode three states: unbound (null, false),
 * binding (null, true) and connected (set, false). enqueueTask starts a bind on first use and
 * queues tasks; ServiceConnectionImpl then posts ConnectedTask, which drains the queue, or
 * DisconnectedTask, which resets the state. Completion sources of outstanding calls are kept in
 * pendingSources, and failPendingSources fails them all together.
 */
package app.service.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.af;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceBinder {

    public final Context context;
    public final Logger2 logger;
    public final String threadName;
    /**
     * Tasks waiting for the connection: filled by enqueueTask, then either run by ConnectedTask or
     * failed when bindService returns false.
     */
    public final ArrayList pendingTasks;
    /**
     * cancelSource changes this set under lock.
     */
    public final HashSet pendingSources;
    public final DeathRecipient deathRecipient;
    public final Intent bindIntent;
    public final InterfaceAdapter adapter;
    public final WeakReference<ServiceBinder> selfRef;
    public final AtomicInteger operationCount;
    public final Object lock;
    
    public ServiceConnectionImpl connection;    
    public IInterface binder;
    /**
     * True only from the start of a bind request until ConnectedTask or DisconnectedTask runs;
     * while true, enqueueTask queues tasks instead of running them.
     */
    public boolean bound;
    /**
     * Shared by every instance and keyed by thread name, so instances given the same threadName
     * post to one thread.
     */
    public static final HashMap handlers = new HashMap();

    public ServiceBinder(Context context, Logger2 logger, String threadName, Intent bindIntent, InterfaceAdapter adapter) {
        this.pendingTasks = new ArrayList();
        this.pendingSources = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new DeathRecipient(this);
        this.context = context;
        this.logger = logger;
        this.threadName = threadName;
        this.bindIntent = bindIntent;
        this.adapter = adapter;
        this.selfRef = new WeakReference<>(null);
        this.operationCount = new AtomicInteger(0);
    }

    public final Handler getHandler() {
        // The check and the insert happen under one lock, so two concurrent callers cannot start
        // two threads for the same name.
        synchronized(handlers) {
            if(!handlers.containsKey(this.threadName)) {
                // Priority 10 is the value of Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread thread = new HandlerThread(this.threadName, 10);
                thread.start();
                Handler handler = new Handler(thread.getLooper());
                handlers.put(this.threadName, handler);
            }

            return (Handler)handlers.get(this.threadName);        
        }
    }

    /**
     * trySetException leaves any source that is already complete unchanged; with threadName "Foo"
     * the error message reads "Foo : Binder has died.", and a null name gives "null : Binder has
     * died.".
     */
    public final void failPendingSources() {
        HashSet<TaskCompletionSource> pendingSources = this.pendingSources;
        for(TaskCompletionSource pendingSource : pendingSources) {
            pendingSource.trySetException(
                new RemoteException(
                    String.valueOf(threadName).concat(" : Binder has died.")
                )
            );
        }
        pendingSources.clear();
    }

    /**
     * The source is removed under the lock, then a CleanupTask is posted to run on the handler
     * thread.
     */
    public final void cancelSource(TaskCompletionSource source) {
        synchronized(this.lock) {
            this.pendingSources.remove(source);
        }

        CleanupTask task = new CleanupTask(this);

        this.getHandler().post(task);
    }

    public final void postTask(Task2 task, TaskCompletionSource source) {
        // The task, its key and the completion source are wrapped together so the work runs on the
        // handler thread rather than the caller's.
        PostSourceTask postTask = new PostSourceTask(this, task.getKey(), source, task);

        this.getHandler().post(postTask);
    }

    // Runs the task now when connected; otherwise queues it and starts binding unless a bind is in progress.
    public static void enqueueTask(ServiceBinder self, Task2 task) {
        if(self.binder == null && !self.bound) {
            self.logger.log("Initiate binding to the service.");
            // The task is queued before bindService so it is among those run when ConnectedTask
            // drains the queue.
            self.pendingTasks.add(task);
            self.connection = new ServiceConnectionImpl(self);
            // Set before calling bindService so that calls made while the bind is pending take the
            // queueing branch instead of binding again.
            self.bound = true;
            boolean result = self.context.bindService(self.bindIntent, self.connection, Context.BIND_AUTO_CREATE);
            // On failure every queued task, not only this one, fails with af; the queue is emptied
            // and bound reset so the next call retries the bind.
            if(!result) {
                self.logger.log("Failed to bind to the service.");
                self.bound = false;
                for(Task2 pendingTask : (ArrayList<Task2>) self.pendingTasks) {
                    pendingTask.fail(new af());
                }
                self.pendingTasks.clear();
            }
        }else {
            if(self.bound) {
                self.logger.log("Waiting to bind to the service.");
                self.pendingTasks.add(task);
            }else {
                task.run();
            }
        }
    }

}
