package com.next.repository.cache.storeimpl

private class MMVKStoreImpl(private val store: MmkvStore2) : Function0<MmkvStore> {
    /**
     * Every call creates a new MmkvStore from the name, cryptKey and multiProcess of store.
     */
    override fun invoke(): MmkvStore {
        return MmkvStore(
            store.name,
            store.cryptKey,
            store.multiProcess
        )
    }
}
