/*
 * Awaits this deferred and then b, pairing both results.
 */
package com.next.base.common.extensions.coroutine

import kotlinx.coroutines.Deferred

suspend fun <A, B> Deferred<A>.awaitPair(b: Deferred<B>): Pair<A, B> {
    val a = await()
    val bb = b.await()
    return Pair(a, bb)
}
