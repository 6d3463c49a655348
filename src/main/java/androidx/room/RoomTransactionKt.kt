/*
 * Links a new Job to the calling coroutine's Job, if there is one, so it is cancelled once that
 * Job completes.
 */
package androidx.room

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal suspend fun createTransactionContext(): Nothing {
    var transactionJob = Job()
    var parentJob = coroutineContext[Job]
    if (parentJob != null) {
        parentJob.invokeOnCompletion { transactionJob.cancel() }
    }
    throw NullPointerException()
}
