/*
 * Holds download settings as mutable statics, and loads cacheSpanMaxSize and maxRetryTimeMillis
 * from the base/download_sdk cloud config function on first read. In both, -1 marks a value that
 * has not been loaded yet. A listener registered when the object is first touched sets these
 * fields and the other cached fields back to -1 or null when that function changes, so the next
 * getter call reads the config again.
 */
package com.next.app.downloader.model

import com.next.app.cloudconfig.core.ConfigManager
import com.next.app.cloudconfig.core.DefaultFunction
import com.next.app.common.utils.logd
import preconditions.checkNotEmpty
import settings.ConfigListener

object DownloadConfig {
    @JvmStatic
    var retryCount = 2

    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    var cacheEnabled: Boolean = true

    @JvmStatic
    var verbose: Boolean = false

    @JvmStatic
    var priority: Int = -1

    @JvmStatic
    var configKeys: List<String>? = null

    /**
     * Both fields are -1 until their getter fills them; the change listener sets them back to -1
     * to force a re-read.
     */
    private var cacheSpanMaxSize = -1L
    private var maxRetryTimeMillis = -1L

    @JvmField
    var cachedAt = -1L

    @JvmField
    var cachedVersion = -1

    @JvmStatic //缓存状态：默认-1·
    var cachedState = -1

    init {
        // drop the cached values whenever the base/download_sdk config changes
        val listener = object : ConfigListener {
            override fun onFunctionChanged(group: String, name: String, function: DefaultFunction) {
                cachedAt = -1L
                cachedVersion = -1
                cacheSpanMaxSize = -1
                maxRetryTimeMillis = -1
                configKeys = null
            }
        }
        val listenerMap = ConfigManager.getListenerMap()
        val key = "base".plus("download_sdk")
        // getOrPut creates the listener list for this key the first time anything registers under
        // it.
        val listeners = listenerMap.getOrPut(key) { ArrayList() }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun getCacheSpanMaxSize(): Long {
        // The value is only read from the config while it is still unloaded, so later calls return
        // it without touching ConfigManager.
        if (cacheSpanMaxSize == -1L) {
            val clientConfig = ConfigManager.clientConfig
            // ConfigManager must have its clientConfig set before the first call, otherwise this
            // check fails with the init message.
            checkNotEmpty(clientConfig, "please call init method first")
            val group = ConfigManager.getFunction("base", "download_sdk")
            val entry = group.findValue("cache_span_max_size")
            // The entry's timeout field carries the value; with no entry the size falls back to
            // 1024 * 1024 = 1048576.
            cacheSpanMaxSize = entry?.timeout ?: 1024L * 1024
            logd("config get cache_span_max_size = $cacheSpanMaxSize")
        }
        return cacheSpanMaxSize
    }

    @JvmStatic
    fun getMaxRetryTimeMillis(): Long {
        if (maxRetryTimeMillis == -1L) {
            val clientConfig = ConfigManager.clientConfig
            checkNotEmpty(clientConfig, "please call init method first")
            val group =
                ConfigManager.getFunction("base", "download_sdk")
            val entry = group.findValue("max_retry_time_millis")
            // With no entry the limit falls back to 4 * 4 * 1000 = 16000 ms.
            maxRetryTimeMillis = entry?.timeout ?: (4 * 4 * 1000L)
            logd("config get max_retry_time_millis = $maxRetryTimeMillis")
        }
        return maxRetryTimeMillis
    }
}
