package com.next.base.ui.image.glide

import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns the loaded resource, or null on any failure or cancellation; the exception is swallowed.
 */
suspend fun <T> FutureTarget<T>.getOrNullBySuspend(): T? =
    try {
        withContext(Dispatchers.IO) { suspendCancellableCoroutine {
            // Cancelling the coroutine also cancels the Glide request.
            it.invokeOnCancellation {
                this@getOrNullBySuspend.cancel(true)
            }
            try {
                // get() waits for the request to finish before resuming.
                it.resume(this@getOrNullBySuspend.get())
            } catch (e: Throwable) {
                it.resumeWithException(e)
            }
        } }
    } catch (e: Throwable) {
        null
    }

/**
 * Waits for the submitted load without blocking the caller: the loaded resource, or null on any
 * failure or cancellation.
 */
suspend fun <T> awaitResult(target: FutureTarget<T>): T? =
    target.getOrNullBySuspend()
