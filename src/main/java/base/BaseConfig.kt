// Missing base of the in-tree analytics SDK's config (AnalyticsConfig), written from its callers: the settings the
// SDK's init (androidx.activity.compose.cs.bDg) writes and its parts read.
package base

import android.content.Context
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

open class BaseConfig {
    lateinit var context: Context
    var appId: String = ""
    var serverUrl: String = ""
    var isDebug: Boolean = false
    var logLevel: Int = 0
    var channel: String = ""
    val enabled = AtomicBoolean(false)
    var commonProperties: JSONObject = JSONObject()
}
