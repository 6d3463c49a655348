package com.next.app.cloudconfig.core

import com.google.gson.JsonElement

/** One value of a cloud-config function, read as the type the caller asks for; null when it is not of that type. */
internal class DefaultConfigValue(private val element: JsonElement?) {
    private val primitive get() = element?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    fun getBoolean(): Boolean? = primitive?.let { if (it.isBoolean) it.asBoolean else it.asString.toBooleanStrictOrNull() ?: (it.asString == "1") }

    fun getInt(): Int? = primitive?.let { runCatching { it.asInt }.getOrNull() }

    fun getString(): String? = primitive?.asString ?: element?.takeUnless { it.isJsonNull }?.toString()

    /** The value as a Long (sizes, times in ms), as DownloadConfig reads it; the name is ConfigEntry's getTimeout. */
    val timeout: Long? get() = primitive?.let { runCatching { it.asLong }.getOrNull() }
}
