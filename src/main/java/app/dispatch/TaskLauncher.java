package app.dispatch;

import functions.TaskBlock;

import ai.cyrelio.analytics.taskqueue.OnSameQueueThenLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Description: The class is designed for launching a coroutine task.
 */
public final class TaskLauncher<T> {

    public final Deferred<T> scope;

    public final TaskQueue queue;

    public TaskLauncher(Deferred<T> scope, TaskQueue queue) {
        this.scope = scope;
        this.queue = queue;
    }

    public final void launch(TaskBlock block) {
        // A new wrapper is made on each call, and the queue is the scope it is launched in.
        OnSameQueueThenLambda task = new OnSameQueueThenLambda(block, (TaskLauncher<Object>) this);
        BuildersKt.launch(queue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> task.invoke(scope, (Continuation) continuation));
    }
}
