/*
 * Turns a Flow into one suspended result, and starts collecting flows in lifecycle or caller-given
 * scopes. Each suspend overload launches a child coroutine inside coroutineScope that collects at
 * most one element and resumes a cancellable continuation with the first value, the upstream
 * error, or NoSuchElementException when nothing arrives. The collect helpers return at once; each
 * launches a coroutine in its scope, so collection ends when that scope is cancelled.
 */
package com.next.base.common.extensions.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns only the first value as Result.success; an upstream error or an empty flow comes back as Result.failure
 * instead of being thrown.
 */
suspend fun <T> Flow<T>.suspend(): Result<T> = coroutineScope {
    suspendCancellableCoroutine { cont ->
        launch {
            cont.invokeOnCancellation {
                // Only a non-null cancellation cause is passed on as a failure.
                it?.let { cont.resume(Result.failure(it)) }
            }

            // take(1) stops upstream after the first item, and catch sits after it so errors
            // raised before that item become a failure.
            take(1).catch {
                //捕获到最原始的异常才返回,否则异常冒泡上来就Crash了
                cont.resume(Result.failure(it))
            }.collect {
                cont.resume(Result.success(it))
            }
            // After collect, a resumed continuation is no longer active, so this branch is reached
            // only by a flow that completed without emitting.
            if (cont.isActive) {
                cont.resume(Result.failure(NoSuchElementException("Flow is empty")))
            }
        }
    }
}

suspend fun <T, R> Flow<T>.suspend(transform: (T) -> R, onError: (Throwable) -> R): R = coroutineScope {
    suspendCancellableCoroutine { cont ->
        fun resumeFail(e: Throwable) {
            // If onError itself throws, that exception goes to the caller via resumeWithException.
            try {
                cont.resume(onError(e))
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }

        fun resumeSuc(value: T) {
            // An exception from transform is routed through onError, like an upstream error.
            try {
                cont.resume(transform(value))
            } catch (e: Exception) {
                resumeFail(e)
            }
        }

        launch {
            cont.invokeOnCancellation {
                it?.let { resumeFail(it) }
            }

            take(1).catch {
                //捕获到最原始的异常才返回,否则异常冒泡上来就Crash了
                resumeFail(it)
            }.collect {
                resumeSuc(it)
            }
            if (cont.isActive) {
                resumeFail(NoSuchElementException("Flow is empty"))
            }
        }
    }
}

fun <T> Flow<T>.collectWithLife(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    // lifecycleScope is cancelled when the owner is destroyed, which stops this collection.
    lifecycleOwner.lifecycleScope.launch {
        collect {
            action(it)
        }
    }
}

fun <T> Flow<T>.collectWithLife(lifecycle: Lifecycle, action: (T) -> Unit) {
    lifecycle.coroutineScope.launch {
        collect {
            action(it)
        }
    }
}

fun <T> Flow<T>.collectLastWithLife(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        // A newer value cancels the block still handling the previous one.
        collectLatest {
            action(it)
        }
    }
}

fun <T> Flow<T>.collectWithScope(scope: CoroutineScope, action: (T) -> Unit) {
    scope.launch {
        collect {
            action(it)
        }
    }
}

fun <T> Flow<T>.collectLastWithScope(scope: CoroutineScope, action: (T) -> Unit) {
    scope.launch {
        collectLatest {
            action(it)
        }
    }
}
