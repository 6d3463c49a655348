/*
 * Adapts an MMKV instance, chosen by mmapId, crypt key and multi-process flag, to the app's
 * reader, writer and editor interfaces. Each method gets the MMKV from the holder through
 * getInstance2 and then delegates one call to it. The holder is built with this object, so it can
 * read these three properties.
 */
package com.next.repository.cache.storeimpl

import com.tencent.mmkv.MMKV
import app.storage.api.CacheWriter
import app.storage.api.StoreEditor
import app.storage.api.StoreReader

class MmkvStore(
    val mmapId: String,
    val cryptKey: String?,
    val multiProcess: Boolean,
) : CacheWriter, StoreEditor, StoreReader {
    private val holder: MmkvHolder = MmkvHolder(this)

    fun getInstance2(): MMKV = holder.getMmkv()

    override fun putInt(value: Int, key: String): Unit = getInstance2().wO(value, key)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = getInstance2().getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = getInstance2().getInt(key, defaultValue)

    /**
     * A missing key reads as an empty string here, while getNullableString returns null for it.
     */
    override fun getString(key: String): String? = getInstance2().getString(key, "")

    override fun putBoolean(key: String, value: Boolean): Unit = getInstance2().Fg(key, value)

    /**
     * Returns true whatever the delete call did.
     */
    override fun remove(key: String): Boolean {
        getInstance2().YO(key)
        return true
    }

    /**
     * The exception is not used: the key is simply removed, the same as remove does.
     */
    override fun logError(
        key: String,
        e: Exception,
    ): Unit = getInstance2().YO(key)

    /**
     * A missing key reads as 0.
     */
    override fun getLong(key: String): Long = getInstance2().getLong(key, 0L)

    override fun getNullableString(key: String): String? = getInstance2().getString(key, null)

    override fun clear(): Unit = getInstance2().clearAll()

    override fun putLong(value: Long, key: String): Unit = getInstance2().Gx(value, key)

    override fun putString(key: String, value: String): Unit = getInstance2().uX(key, value)
}
