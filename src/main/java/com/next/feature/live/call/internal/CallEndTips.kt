package com.next.feature.live.call.internal

/**
 * What the call-end tip row shows: its text, the seconds left of totalSeconds, and whether the
 * tip and its top-up button are visible.
 */
data class CallEndTips(
    val visible: Boolean = false,
    val message: String? = null,
    val remainingSeconds: Int = 0,
    val totalSeconds: Int = 0,
    val showTips: Boolean = false,
    val showTopUp: Boolean = false
)
