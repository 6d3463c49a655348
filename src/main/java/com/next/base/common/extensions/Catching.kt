/*
 * Turns failing blocks into fallbacks: getOrDefault swaps any Throwable for a default, lazyDefault
 * computes once without locking and yields null on failure, and firstSuccess tries blocks in
 * order, throwing every collected trace if all fail.
 */
package com.next.base.common.extensions

import android.util.Log

fun <T> getOrDefault(defaultValue: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Throwable) {
        // A block that returns null also falls through to defaultValue, not only one that throws.
        null
    } ?: defaultValue
}


fun <T> lazyDefault(block: () -> T): Lazy<T?> {
    return lazy(LazyThreadSafetyMode.NONE) { getOrDefault<T?>(null, block) }
}

inline fun <T> firstSuccess(vararg blocks: () -> T): T {
    val exceptions = mutableListOf<Throwable>()
    blocks.forEach {
        try {
            return it()
        } catch (e: Throwable) {
            exceptions += e
        }
    }
    throw IllegalStateException(exceptions.joinToString(separator = "\n on ") { Log.getStackTraceString(it) })
}
