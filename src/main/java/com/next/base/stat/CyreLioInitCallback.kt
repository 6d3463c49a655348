// Written from its caller (AppInitializer via tasks.StatInitTask): told when the CyreLio SDK has started for the
// app id and server of the given StatConfig.
package com.next.base.stat

import ai.cyrelio.analytics.core.i
import android.util.Log

class CyreLioInitCallback(private val statConfig: StatConfig) {

    fun onInitialized(core: i) {
        if (StaticsReporter.debug) {
            Log.d("CyreLio", "started app ${statConfig.appId} on ${statConfig.serverUrl}")
        }
    }
}
