// Missing class written from its caller (MeFragment): the app-scope preferences, kept in DeviceStore.
package storage

import app.storage.api.StoreEditor
import app.storage.api.StoreReader
import app.storage.impl.DeviceStore

object AppPrefs {
    fun get(): StoreReader = DeviceStore.getReader()

    fun edit(): StoreEditor = DeviceStore.getEditor()
}
