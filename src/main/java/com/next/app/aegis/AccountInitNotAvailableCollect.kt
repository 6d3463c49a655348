/*
 * Suspends until the flow completes, passing each Unit to a new AccountInitNotAvailableCollector.
 */
package com.next.app.aegis

import kotlinx.coroutines.flow.Flow

suspend fun notAvailableCollect(flow: Flow<Unit>) {
    flow.collect(
        AccountInitNotAvailableCollector()
    )
}
