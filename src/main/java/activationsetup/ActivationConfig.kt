// Missing class written from its callers: the device activation settings AppInitializer builds (hosts, paths, flags).
package activationsetup

import android.content.Context

class ActivationConfig {
    /**
     * Channel may be null, while the host and the paths start as empty strings, so an unset
     * channel reads differently from an unset path.
     */
    var channel: String? = null
    var apiHost: String = ""
    var getDidPath: String = ""
    var installPath: String = ""
    var signInPath: String = ""
    var autoActivate: Boolean = false
    /**
     * strictMode, useCache, activityListener and interceptor have no counterpart in Builder, so
     * they keep these defaults unless assigned directly.
     */
    var strictMode: Boolean = false
    var extraParams: Map<String, String>? = null
    var headers: Map<String, String>? = null
    var timeout: Long = 0L
    var debug: Boolean = false
    var useCache: Boolean = false
    var lifecycleHelper: Any? = null
    var activityListener: Any? = null
    /**
     * A function returning Boolean; it stays null until assigned, so it must be null-checked
     * before it is called.
     */
    var businessProvider: (() -> Boolean)? = null
    var context: Context? = null
    var interceptor: Any? = null

    /** The values AppInitializer sets before copying them into a config. */
    class Builder {
        var context: Context? = null
        var channel: String? = null
        var apiHost: String = ""
        var getDidPath: String = ""
        var installPath: String = ""
        var signInPath: String = ""
        var autoActivate: Boolean = false
        var debug: Boolean = false
        var businessProvider: (() -> Boolean)? = null
        var lifecycleHelper: Any? = null
        var extraParams: Map<String, String>? = null
        var headers: Map<String, String>? = null
        /**
         * This is the only Builder default that differs from the config's own, where timeout
         * starts at 0L.
         */
        var timeout: Long = 30_000L
    }
}
