package com.next.repository.deferred

/**
 * Each field maps to the JSON key in its annotation. parseFromClipboard rejects an instance with
 * empty params or a blank source.
 */
data class AttributionData(
    @field:wsD.fi("params")
    val params: Map<String, String> = emptyMap(),
    @field:wsD.fi("source")
    val source: String = "",
    @field:wsD.fi("timestamp")
    val timestamp: Long = 0L
)
