package com.next.feature.live.base

/**
 * Equality and copy compare all five fields, including packetLossRate.
 */
data class NetworkStatus(
    val qualityLevel: Int,
    val latencyMs: Long,
    val avgLatencyMs: Long,
    val networkType: String,
    val packetLossRate: Float,
)
