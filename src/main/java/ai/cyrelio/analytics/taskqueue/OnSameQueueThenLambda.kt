/*
 * Chains a block after an earlier task, awaiting that task's result and passing it with the
 * current scope to the block.
 */
package ai.cyrelio.analytics.taskqueue

import app.dispatch.TaskLauncher
import kotlinx.coroutines.CoroutineScope

internal class OnSameQueueThenLambda(
    private val block: suspend (CoroutineScope, Any?) -> Any?,
    private val deferred: TaskLauncher<Any?>,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        val value = deferred.scope.await()
        return block(this, value)
    }
}
