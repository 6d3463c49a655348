/*
 * Suspending loop that updates two states together. After each wait of durationMillis, progress
 * gains step and level gains durationMillis, and progress is clamped to 1 on the last tick.
 */
package com.next.app

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class VoiceRecordProgressAnimation(
    private val progress: MutableFloatState,
    private val durationMillis: Long,
    private val step: Float,
    private val level: MutableLongState
) {
    // Advances the progress by one step per tick until it reaches 1
    suspend fun run() {
        // The check is written as !(< 1f), so a NaN progress also returns at once, without
        // waiting.
        if (!(progress.floatValue < 1f)) return
        delay(durationMillis)
        while (true) {
            progress.floatValue = progress.floatValue + step
            level.longValue = level.longValue + durationMillis
            // With step 0.3 starting from 0, the fourth tick gives about 1.2, which is clamped to
            // 1. By then level has grown by four durations.
            if (progress.floatValue >= 1f) {
                progress.floatValue = 1f
            }
            if (!(progress.floatValue < 1f)) break
            delay(durationMillis)
        }
    }
}
