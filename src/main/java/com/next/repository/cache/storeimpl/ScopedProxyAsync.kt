/*
 * Each call returns a new ScopedWriter that pairs the scope with the provider's editor, not its
 * writer.
 */
package com.next.repository.cache.storeimpl

import com.next.repository.cache.LocalStoreScope
import app.storage.api.StoreProvider

private class ScopedProxyAsync(
    private val scope: LocalStoreScope,
    private val storeProvider: StoreProvider,
) : Function0<ScopedWriter> {
    override fun invoke(): ScopedWriter {
        return ScopedWriter(scope, storeProvider.getEditor())
    }
}
