// Missing extension functions, written from their callers (WebFragment, EventDrivenCenter): the Kotlin forms of JsonUtils.
package com.next.app.common.utils

/** The JSON text of this value; a failure gives "{}" (see JsonUtils.toJson). */
fun Any?.toJson(): String = JsonUtils.toJson(this)

/** Parses this JSON object into a map whose values are of type cls. */
fun <V> String.fromJsonToMap(cls: Class<V>): Map<String, V> = JsonUtils.parseMap(this, cls)
