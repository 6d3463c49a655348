package app.dispatch;

import functions.TaskBlock;

import ai.cyrelio.analytics.taskqueue.OnSameQueueThenLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.a85;
import kotlinx.coroutines.bdi;

/**
 * Description: The class is designed for launching a coroutine task.
 */
public final class TaskLauncher<T> {

    public final a85<T> scope;

    public final TaskQueue queue;

    public TaskLauncher(bdi scope, TaskQueue queue) {
        this.scope = scope;
        this.queue = queue;
    }

    public final void launch(TaskBlock block) {
        // A new wrapper is made on each call, and the queue is passed as the builder's first
        // argument.
        OnSameQueueThenLambda task = new OnSameQueueThenLambda(block, (TaskLauncher<Object>) this, null);
        BuildersKt.d(queue, null, task, 3);
    }
}
