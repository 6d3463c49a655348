package ai.cyrelio.analytics.taskqueue

import java.util.concurrent.CountDownLatch
import kotlin.coroutines.suspendCoroutine

internal class PostTaskSuspendedContinuation {
    /**
     * An exception thrown inside the suspendCoroutine block reaches the caller, and the coroutine
     * never suspends.
     */
    internal suspend fun <T> postTaskSuspended(): Result<T> = suspendCoroutine { _ ->
        val latch = CountDownLatch(1)
        var ref: Result<T> = Result.failure(InterruptedException())
        // Posting the task fails before the latch or the result is used.
        throw NullPointerException()
    }
}
