package com.next.repository.cache.storeimpl

private class MMVKStoreGetter(
    private val store: MmkvStore2,
) : Function0<MmkvStore> {
    /**
     * Returns the store held by implLazy rather than building a new one like MMVKStoreImpl.
     */
    override fun invoke(): MmkvStore {
        return store.implLazy.value
    }
}
