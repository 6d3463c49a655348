// Missing class of the in-tree analytics SDK, written from its caller (the SDK's init, androidx.activity.compose.cs.bDg):
// the init steps that run on the background scope once the config is set.
package ai.cyrelio.analytics.api

import ai.cyrelio.analytics.config.ConfigManager
import ai.cyrelio.analytics.data.EventDataAdapter
import android.content.Context

object InitRunner {
    object Tasks {
        class InitTask(
            private val context: Context,
            private val isFirstInit: Boolean,
            private val callback: Runnable?
        ) : Runnable {
            override fun run() {
                val config = ConfigManager.getConfig()
                // A disabled config, or no instance, leaves the SDK uninitialised.
                val analytics = Analytics.instance ?: return
                if (!config.enabled.get()) return
                // The first init of this process also records the config's context for the SDK's parts.
                if (isFirstInit) config.context = context.applicationContext
                EventDataAdapter.getInstance(context)
                analytics.initialized = true
                callback?.run()
            }
        }
    }
}
