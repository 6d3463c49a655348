// Missing class written from its callers: the statistics settings AppInitializer fills and the statistics code reads.
package statconfig

import app.listener.ValueListener

class StatisticsConfig {
    /** The log server; baseUrl (the LogService base, ending in "/") follows it. */
    var host: String = ""
        set(value) {
            field = value
            baseUrl = if (value.endsWith("/")) value else "$value/"
        }

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var api: String = ""

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var debug: Boolean = false

    val debugEnabled: Boolean get() = debug

    @JvmField
    var logEnabled: Boolean = false

    @JvmField
    var traceEnabled: Boolean = false

    @JvmField
    var ipcEnabled: Boolean = false

    @JvmField
    var qualityTestEnabled: Boolean = false

    @JvmField
    var timingEnabled: Boolean = false

    @JvmField
    var stopReportEnabled: Boolean = false

    @JvmField
    var timingIntervalSec: Int = 60

    @JvmField
    var poolSize: Int = 3

    @JvmField
    var queryLimit: Int = 50

    @JvmField
    var batchSize: Int = 10

    @JvmField
    var maxBufferSize: Int = 10

    @JvmField
    var maxBufferAgeMs: Long = 60_000L

    @JvmField
    var saveDelay: Long = 0L

    @JvmField
    var flushInterval: Long = Builder().flushInterval

    @JvmField
    var maxCacheSize: Long = Builder().maxCacheSize

    @JvmField
    var uploadStrategy: Int = Builder().uploadStrategy

    @JvmField
    var encrypt: Boolean = false

    @JvmField
    var compress: Boolean = false

    @JvmField
    var headers: Map<String, String>? = null

    /** The app's report callback, told of each event as it is recorded. */
    @JvmField
    var callback: ValueListener? = null

    @JvmField
    var autoTrackPage: Boolean = false

    @JvmField
    var autoTrackClick: Boolean = false

    /** Keys left out of each buffered event. */
    @JvmField
    var excludedKeys: Set<String>? = null

    /** Told of each event as it is recorded: the callback AppInitializer sets. */
    val listener: ValueListener? get() = callback

    /** The defaults AppInitializer takes. */
    class Builder {
        var flushInterval: Long = 15_000L
        var maxCacheSize: Long = 10L * 1024 * 1024
        var uploadStrategy: Int = 0
    }
}
