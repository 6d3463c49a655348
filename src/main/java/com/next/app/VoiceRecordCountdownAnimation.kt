package com.next.app

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class VoiceRecordCountdownAnimation(
    private val level: MutableLongState,
    private val durationMillis: Long
) {
    // Counts the level down by one tick at a time until it reaches 0
    suspend fun run() {
        // Nothing runs if the level is already zero or negative.
        if (level.longValue <= 0L) return
        delay(durationMillis)
        while (true) {
            // For example, 250 with 100 ms ticks goes to 150, then 50, then is clamped to 0.
            level.longValue = level.longValue - durationMillis
            if (level.longValue <= 0L) {
                level.longValue = 0L
            }
            if (level.longValue <= 0L) break
            delay(durationMillis)
        }
    }
}
