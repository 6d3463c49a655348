// Written for the build: starts a suspend task on a task queue's own thread (the queue is a CoroutineScope).
package app.launch

import app.dispatch.TaskLauncher
import app.dispatch.TaskQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object DataTaskLauncher {
    @JvmStatic
    fun launch(queue: TaskQueue, task: suspend CoroutineScope.() -> Any?): Job = queue.launch { task() }

    @JvmStatic
    fun submit(queue: TaskQueue, task: suspend CoroutineScope.() -> Any?): Job = launch(queue, task)

    @JvmStatic
    fun execute(queue: TaskQueue, task: suspend CoroutineScope.() -> Any?): Job = launch(queue, task)

    /** Starts the task and hands back its result as the launcher's scope (await it). */
    @JvmStatic
    fun launchAsync(queue: TaskQueue, task: suspend CoroutineScope.() -> Any?): TaskLauncher<Any?> =
        TaskLauncher(queue.async(block = task), queue)
}
