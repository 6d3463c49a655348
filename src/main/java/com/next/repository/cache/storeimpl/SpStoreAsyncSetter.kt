/*
 * Supplies no editor: each invocation throws NullPointerException.
 */
package com.next.repository.cache.storeimpl

import app.storage.api.StoreEditor

private class SpStoreAsyncSetter : Function0<StoreEditor> {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
