package app.dispatch;

import functions.TaskBlock;

import ai.cyrelio.analytics.taskqueue.OnSameQueueThenLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.a85;
import kotlinx.coroutines.bdi;

/**
 * Description: The class is designed for launching a coroutine task.
 */
public final class TaskLauncher<T> {

    public final a85<T> scope;

    public final TaskQueue queue;

    public TaskLauncher(bdi scope, TaskQueue queue) {
        this.scope = (a85<T>) (a85) scope;
        this.queue = queue;
    }

    public final void launch(TaskBlock block) {
        // A new wrapper is made on each call, and the queue is the scope it is launched in.
        OnSameQueueThenLambda task = new OnSameQueueThenLambda(block, (TaskLauncher<Object>) this);
        BuildersKt.launch(queue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> task.invoke(scope, (Continuation) continuation));
    }
}
