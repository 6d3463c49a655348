// Missing helper written from its caller (AppInitializer): the shared background executor start tasks run on.
package threads

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskDispatcher private constructor() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "TaskDispatcher").apply { isDaemon = true }
    }

    /** Runs the task on the dispatcher's thread, after the ones queued before it. */
    fun execute(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        private val shared by lazy { TaskDispatcher() }

        @JvmStatic
        fun shared(): TaskDispatcher = shared
    }
}
