/*
 * Fills an event JSON object with shared properties from three sources without overwriting keys it
 * already has. A provider callback supplies dynamic super properties. init restores commonProps
 * and internalProps from the data adapter, and it needs EventDataAdapter.instance to be set first.
 */
package ai.cyrelio.analytics.utils

import ai.cyrelio.analytics.data.EventDataAdapter
import org.json.JSONObject

object CommonPropsUtil {
    var superPropsProvider: (() -> JSONObject)? = null

    var commonProps: JSONObject = JSONObject()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    internal var internalProps: JSONObject = JSONObject()
        get() {
            return field
        }
        set(value) {
            field = value
        }


    fun mergeInto(obj: JSONObject) {
        val superProperties = superPropsProvider?.let {
            try {
                it.invoke()
            } catch (_: Throwable) {
                JSONObject()
            }
        } ?: JSONObject()

        // Earlier sources win: with obj {a:1}, super {a:2,b:3} and common {b:4}, the result is
        // {a:1,b:3}.
        for (extra in listOf(superProperties, commonProps, internalProps)) {
            val keys = extra.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!obj.has(key)) {
                    obj.put(key, extra.get(key))
                }
            }
        }
    }

    internal suspend fun init() {

        commonProps = restoreCommonProperties("static_super_property", commonProps)

        internalProps = restoreCommonProperties("internal_super_property", internalProps)
    }

    suspend fun restoreCommonProperties(key: String, fallback: JSONObject): JSONObject {
        val eventDataAdapter = checkNotNull(EventDataAdapter.instance) { "Call DT.init first" }
        // stored properties are read asynchronously by the data adapter
        val latest = eventDataAdapter.restoreCommonProperties(key)
        // Fallback keys overwrite stored ones with the same name, so in-memory values win over
        // restored ones.
        return if (null != latest) {
            val keys = fallback.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                latest.put(key, fallback[key])
            }
            latest
        } else {
            fallback
        }
    }


}
