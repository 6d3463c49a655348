/*
 * Turns a flow of response entries into one suspending result. A child coroutine collects at most
 * one entry and resumes a cancellable continuation with it.
 */
package com.next.repository.repo.account

import com.next.app.nettier.publish.response.ResponseEntry
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Waits for the first entry of the flow: its data on success, null otherwise, or the flow's error
suspend fun <T> Flow<ResponseEntry<T>>.suspend(): T? {
    // coroutineScope gives launch a scope tied to the caller, so the collecting job is cancelled
    // along with the caller.
    return coroutineScope {
        suspendCancellableCoroutine { cont ->
            launch {
                cont.invokeOnCancellation { cause ->
                    if (cause != null) {
                        cont.resumeWithException(cause)
                    }
                }
                // take(1) ends collection after the first entry, so collect resumes the
                // continuation at most once.
                take(1)
                    .catch { cause ->
                        cont.resumeWithException(cause)
                    }
                    .collect { data ->
                        if (data.isSuccessful()) {
                            // A successful entry yields its data field, which may itself be null.
                            cont.resume(data.data)
                        } else {
                            cont.resume(null)
                        }
                    }
                // If the flow completes without emitting, the continuation is still active here,
                // so an empty flow returns null instead of suspending forever.
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        }
    }
}
