// Missing accessor of the in-tree analytics SDK, written from its caller (the SDK's init in androidx.activity.compose.cs):
// the SDK's one config, AnalyticsConfig.
package ai.cyrelio.analytics.config

object ConfigManager {
    @JvmStatic
    fun getConfig(): AnalyticsConfig = AnalyticsConfig.getInstance()
}
