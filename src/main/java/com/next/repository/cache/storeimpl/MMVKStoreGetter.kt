/*
 * Returns the value held by the store's impl, cast to MmkvStore; any other type fails the cast.
 */
package com.next.repository.cache.storeimpl

internal class MMVKStoreGetter(
    private val store: MMVKStore,
) : Function0<MmkvStore> {
    override fun invoke(): MmkvStore {
        return store.impl.value as MmkvStore
    }
}
