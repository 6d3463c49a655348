/*
 * Attribution payload of a deferred link, which Gson reads from JSON under the keys params, source
 * and timestamp.
 */
package com.next.repository.deferred

import com.google.gson.annotations.SerializedName

data class AttributionData(
    @field:SerializedName("params")
    val params: Map<String, String> = emptyMap(),
    @field:SerializedName("source")
    val source: String = "",
    @field:SerializedName("timestamp")
    val timestamp: Long = 0L
)
