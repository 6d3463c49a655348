package com.next.app

import androidx.compose.runtime.b0Z
import androidx.compose.runtime.bO5
import kotlinx.coroutines.delay

class VoiceRecordProgressAnimation(
    private val progress: bO5,
    private val durationMillis: Long,
    private val step: Float,
    private val level: b0Z
) {
    // Advances the progress by one step per tick until it reaches 1
    suspend fun run() {
        // Returns at once if progress is already 1 or more.
        if (!(progress.d() < 1f)) return
        delay(durationMillis)
        while (true) {
            progress.uX(progress.d() + step)
            // Level grows by one tick length, so it tracks elapsed milliseconds.
            level.Fg(level.iO() + durationMillis)
            // Caps overshoot: for example, 0.9 plus a 0.3 step gives 1.2, which is stored as 1.
            if (progress.d() >= 1f) {
                progress.uX(1f)
            }
            if (!(progress.d() < 1f)) break
            delay(durationMillis)
        }
    }
}
