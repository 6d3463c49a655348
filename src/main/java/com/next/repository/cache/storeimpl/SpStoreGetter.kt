/*
 * Supplies no reader: each invocation throws NullPointerException.
 */
package com.next.repository.cache.storeimpl

import app.storage.api.StoreReader

private class SpStoreGetter : Function0<StoreReader> {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
