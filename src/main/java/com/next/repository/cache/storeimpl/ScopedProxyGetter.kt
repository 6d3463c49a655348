/*
 * Each call returns a new ScopedReader that pairs the scope with the provider's reader, so reads
 * are made through that scope.
 */
package com.next.repository.cache.storeimpl

import com.next.repository.cache.LocalStoreScope
import app.storage.api.StoreProvider

private class ScopedProxyGetter(
    private val scope: LocalStoreScope,
    private val storeProvider: StoreProvider,
) : Function0<ScopedReader> {
    override fun invoke(): ScopedReader {
        return ScopedReader(scope, storeProvider.getReader())
    }
}
