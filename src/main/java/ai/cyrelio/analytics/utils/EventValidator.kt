// Missing class of the in-tree analytics SDK, written from its caller (EventTracker.isValidEvent): event names and
// property keys start with an English letter, hold letters, digits and '_', and are at most 50 long.
package ai.cyrelio.analytics.utils

import app.diag.Logger2
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

object EventValidator {
    @JvmField
    val eventNamePattern: Pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{0,49}$")

    /** Null is valid; otherwise every key must match the name rule and every value be a JSON value. */
    @JvmStatic
    fun isValidProperties(properties: JSONObject?): Boolean {
        if (properties == null) {
            return true
        }
        val keys = properties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!eventNamePattern.matcher(key).matches()) {
                Logger2.log(6, "property name [$key] is not valid.")
                return false
            }
            val value = properties.opt(key)
            if (!(value is String || value is Number || value is Boolean || value is JSONObject || value is JSONArray || value == JSONObject.NULL)) {
                Logger2.log(6, "property [$key] has an unsupported value type.")
                return false
            }
        }
        return true
    }
}
