/*
 * Wraps one function's JSON from the cloud config and reads typed values from it by key. findValue
 * looks a key up only when the element is a JSON object and caches the DefaultConfigValue it
 * builds. The getters fall back to their default value when no value is found.
 */
package com.next.app.cloudconfig.core

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class DefaultFunction(
    sectionKey: String,
    functionKey: String,
    val remoteJsonElement: JsonElement?
) {
    /**
     * Only keys that were found are cached; a missing key is looked up and logged again on each
     * call.
     */
    val valueCache = lazy {
        HashMap<String, DefaultConfigValue>()
    }

    init {
        if (remoteJsonElement == null) {
            ZLog.getInstance()?.logVerbose(
                "DefaultFunction",
                "sectionKey=${sectionKey}, functionKey=${functionKey}, remoteJsonElement is empty!"
            )
        }
    }

    fun findValue(key: String): DefaultConfigValue? {
        if (valueCache.value.containsKey(key)) {
            return valueCache.value[key]
        }
        synchronized(valueCache.value) {
            // A primitive or null element has no keys, so every lookup on it returns null.
            if (remoteJsonElement != null && remoteJsonElement is JsonObject) {
                if (remoteJsonElement.has(key)) {
                    val defaultConfigValue = DefaultConfigValue(remoteJsonElement[key])
                    valueCache.value[key] = defaultConfigValue
                    return defaultConfigValue
                }
            }
            ZLog.getInstance()?.logVerbose("DefaultFunction", "can not find the value by $key!")
            return null
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return findValue(key)?.getBoolean() ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return findValue(key)?.getInt() ?: defaultValue
    }

    fun getString(key: String, defaultValue: String = ""): String {
        return findValue(key)?.getString() ?: defaultValue
    }
}
