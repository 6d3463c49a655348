/*
 * Runs block on Dispatchers.IO and returns its value or thrown exception, cancellation included,
 * as a Result.
 */
package com.next.base.common.extensions.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <T> IOCatching(noinline block: suspend CoroutineScope.() -> T): Result<T> {
    return withContext(Dispatchers.IO) {
        runCatching { block() }
    }
}
