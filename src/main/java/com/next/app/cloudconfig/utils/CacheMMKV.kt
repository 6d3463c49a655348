/*
 * A BaseMMKV store for cloud config. Its id comes from the host application's package name, which
 * is resolved lazily through the service locator.
 */
package com.next.app.cloudconfig.utils

import android.content.Context
import com.next.app.common.host.HostContext
import com.next.app.common.utils.BaseMMKV
import app.locator.ServiceLocator

object CacheMMKV : BaseMMKV() {
    /**
     * Throws on first access if no HostContext is registered with the locator.
     */
    private val context: Context by lazy {
        val host = ServiceLocator.instance.getInstance(HostContext::class.java)
            ?: error("Need impl ${HostContext::class.java.simpleName} interface")
        host.applicationContext
    }

    override fun onInit() {
    }

    /**
     * For package a.b, the id is a.b_cloud_config_mmkv.
     */
    override fun getMmkvId(): String =
        "${context.packageName}_cloud_config_mmkv"
}
