// Missing class written from its caller (MeFragment): the user-scope preferences, kept in UserStore.
package storage

import app.storage.impl.UserStore

object UserPrefs {
    fun get(): UserPrefs = this

    /** Gives 0 when the key has never been stored. */
    fun decodeLong(key: String): Long = UserStore.getReader().getLong(key)
}
