// Short name of the in-tree analytics SDK's config accessor, as its callers give it (AppInitializer, app.dispatch2):
// b.cs.d() is the one AnalyticsConfig (as ConfigManager.getConfig()).
package ai.cyrelio.analytics.config

class b private constructor() {
    object cs {
        @JvmStatic
        fun d(): AnalyticsConfig = ConfigManager.getConfig()
    }
}
