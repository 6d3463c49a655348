/*
 * Wraps one MMKV instance per subclass, built lazily in multi-process mode from the subclass ID
 * after onInit has run. Writes go through putValue, which picks a call by the value's runtime
 * type, and reads go through getLong and getString, all on that same instance.
 */
package com.next.app.common.utils

import com.google.gson.JsonIOException
import com.next.app.common.host.HostContext
import com.tencent.mmkv.MMKV
import app.locator.ServiceRegistry
import app.store.ActivationStore

/**
 * 基于 MMKV 的读写基类。
 * 子类提供 MMKV 实例 ID，并在实例首次创建前完成初始化。
 */
abstract class BaseMMKV {

    private val context by lazy {
        ServiceRegistry.require<HostContext>().applicationContext
    }

    /**
     * If onInit or MMKV.IX throws, the lazy value stays unset and the next getMmkv call runs both
     * again.
     */
    val mmkvLazy: Lazy<MMKV> = lazy {
        onInit()
        MMKV.IX(MMKV.MULTI_PROCESS_MODE, getMmkvId())
    }

    abstract fun onInit()

    abstract fun getMmkvId(): String

    fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    fun putValue(value: Any?, key: String?) {
        // A null value writes nothing, so any value already stored under the key stays.
        if (value == null) return
        when (value) {
            is Int -> getMmkv().wO(value, key)
            is String -> getMmkv().uX(key, value)
            is Long -> getMmkv().Gx(value, key)
            is Boolean -> getMmkv().Fg(key, value)
            is Float -> getMmkv().rg(value, key)
            is Double -> getMmkv().rg(value.toFloat(), key)
            is ByteArray -> getMmkv().KO(key, value)
            else -> {
                // Values of any other type are stored as JSON text; only JsonIOException is
                // caught, so other serialization failures reach the caller.
                try {
                    val json = JsonUtils.toJson(value)
                    getMmkv().uX(key, json)
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return getMmkv().iO(defaultValue, key)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return getMmkv().sx(key, defaultValue)
    }

    /**
     * 静态工具：从存储中读取 SNS 设备 ID。
     */
    companion object {
        @JvmStatic
        fun getSnsDid(store: ActivationStore): String? {
            return store.getString("entertain_sns_did", null)
        }
    }
}
