/*
 * Counts stored events by launching a count query on the database queue and awaiting its Int
 * result.
 */
package ai.cyrelio.analytics.taskqueue

import ai.cyrelio.analytics.data.EventDataAdapter
import ai.cyrelio.analytics.data.QueryDataCountCoroutine
import app.dispatch.DbQueue
import app.launch.DataTaskLauncher

internal class CheckDbCountLambda {
    suspend operator fun invoke(): Int {
        // Throws IllegalStateException before anything is launched if no adapter instance is
        // available yet.
        val adapter = EventDataAdapter.instance ?: error("Call DT.init first")
        return DataTaskLauncher
            .launchAsync(DbQueue.getInstance(), QueryDataCountCoroutine(adapter))
            .scope
            .await() as Int
    }

    /** The stored event count for Java callers, waiting on the calling thread. */
    fun countBlocking(): Int = kotlinx.coroutines.runBlocking { invoke() }
}
