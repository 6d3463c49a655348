/*
 * Supplies no writer: each invocation throws NullPointerException.
 */
package com.next.repository.cache.storeimpl

import app.storage.api.CacheWriter

private class SpStoreInstance : Function0<CacheWriter> {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
