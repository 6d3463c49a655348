// Stand-in: the key-value store entry that callers import from storage; the default store is the per-user store.
package storage

import app.storage.api.CacheWriter
import app.storage.impl.UserStore

class KvStore private constructor() {
    fun defaultStore(): CacheWriter = UserStore.getWriter()

    companion object {
        val instance = KvStore()
    }
}
