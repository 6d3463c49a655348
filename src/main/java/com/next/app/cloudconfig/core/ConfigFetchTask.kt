// Missing task written from its callers (AppInitializer, ConfigManager): the cloud config start-up load and fetch.
package com.next.app.cloudconfig.core

import app.cloudconfig.settings.CloudConfigSettings
import com.next.app.cloudconfig.utils.CacheMMKV

/**
 * Loads the config cached by the last run, lets readers waiting on ConfigManager.initLatch go on,
 * then fetches the newest config from the server.
 */
internal class ConfigFetchTask(private val settings: CloudConfigSettings) : Runnable {
    override fun run() {
        val json = CacheMMKV.getString("local_cloud_config", "")
        if (!json.isNullOrBlank()) {
            ConfigManager.applyConfig(json)
        }
        ConfigManager.ready = true
        ConfigManager.initLatch.open()
        if (ConfigManager.clientConfig == null) ConfigManager.clientConfig = settings
        ConfigManager.fetchConfig()
    }
}

/** Tells the fetch listeners that a fetch failed; code and msg say why (10001 no network, 10002 no settings, -1 request error). */
internal class ConfigChangeDispatchTask(private val code: Int, private val msg: String) : Runnable {
    override fun run() {
        for (listener in ConfigManager.fetchListeners.toList()) {
            listener.onFailure()
        }
    }
}

/** Tells the fetch listeners that a fetch started. */
internal object ConfigUpdateDispatchTask : Runnable {
    override fun run() {
        for (listener in ConfigManager.fetchListeners.toList()) {
            listener.onStart()
        }
    }
}

/** Tells the config update listeners that new values were applied. */
internal object ConfigLoadTask : Runnable {
    override fun run() {
        for (listener in ConfigManager.configUpdateListeners.toList()) {
            listener.onSuccess()
        }
    }
}
