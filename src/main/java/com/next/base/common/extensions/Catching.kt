package com.next.base.common.extensions

import throwables.StackTraces

/**
 * Any throwable or a null result gives defaultValue, so a null from block looks the same as a
 * failure.
 */
fun <T> getOrDefault(defaultValue: T, block: () -> T): T {
    return try {
        block()
    } catch (e: Throwable) {
        null
    } ?: defaultValue
}


fun lazyDefault(block: () -> Any?): Lazy<Any?> {
    return lazy(LazyThreadSafetyMode.NONE) { getOrDefault(null, block) }
}

/**
 * Returns the first block that succeeds. If all fail, it throws with every failure in order.
 */
inline fun <T> priority(vararg blocks: () -> T): T {
    val exceptions = mutableListOf<Throwable>()
    blocks.forEach {
        try {
            return it()
        } catch (e: Throwable) {
            exceptions += e
        }
    }
    throw IllegalStateException(exceptions.joinToString(separator = "\n on ") { StackTraces.format(it) })
}
