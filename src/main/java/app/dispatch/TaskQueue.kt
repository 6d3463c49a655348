// Missing class, written from its callers: a named task queue on its own HandlerThread, also usable as a coroutine
// scope whose coroutines run on that thread (base of MainQueue, DbQueue, DataUploadQueue, MonitorQueue).
package app.dispatch

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class TaskQueue(name: String) : CoroutineScope {

    @JvmField
    val thread: HandlerThread = HandlerThread(name).apply { start() }

    @JvmField
    val handler: Handler = Handler(thread.looper)

    override val coroutineContext: CoroutineContext = SupervisorJob() + handler.asCoroutineDispatcher(name)

    /** Runs the task on the queue's thread, after the tasks posted before it. */
    fun post(task: Runnable) {
        handler.post(task)
    }

    fun postTask(task: Runnable) = post(task)

    /** Runs the task now when called on the queue's thread, else posts it. */
    fun execute(task: Runnable) {
        if (Looper.myLooper() == thread.looper) task.run() else post(task)
    }
}
