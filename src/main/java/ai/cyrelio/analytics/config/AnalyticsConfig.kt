/*
 * Holds one shared AnalyticsConfig, created on first access through a synchronized lazy and read
 * through getInstance.
 */
package ai.cyrelio.analytics.config

import base.BaseConfig
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy
import kotlin.lazy

class AnalyticsConfig : BaseConfig() {
    companion object ConfigHolder2 {
        @JvmField
        val instance: Lazy<AnalyticsConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::AnalyticsConfig)
        fun getInstance() = instance.value
    }
    /**
     * Created with the config and runs submitted tasks one at a time.
     */
    private val executorService = Executors.newSingleThreadExecutor()
}
