/*
 * Each call creates a new MmkvStore from the store's name, crypt key and multi-process flag.
 */
package com.next.repository.cache.storeimpl

internal class MMVKStoreImpl(private val store: MMVKStore) : Function0<MmkvStore> {
    override fun invoke(): MmkvStore {
        return MmkvStore(
            store.name,
            store.cryptKey,
            store.multiProcess
        )
    }
}
