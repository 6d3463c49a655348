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
) {
    // The monitor's names: failure rate of the probes, speed level 1 (best) to 5, last and
    // average ping, and the transport (or state) it measured on.
    constructor(failureRate: Float, speedLevel: Int, pingMs: Long, avgDelayMs: Long, message: String) :
        this(speedLevel, pingMs, avgDelayMs, message, failureRate)
}
