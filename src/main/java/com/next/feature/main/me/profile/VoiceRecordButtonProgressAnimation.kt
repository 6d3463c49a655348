/*
 * Raises `$progress` by `$progressStep` and `$elapsed` by `$interval` after each delay, clamping
 * progress at 1; cancelling the calling coroutine stops it at its next delay.
 */
package com.next.feature.main.me.profile

import androidx.compose.runtime.s0_2
import androidx.compose.runtime.u0_2
import kotlinx.coroutines.delay

internal class VoiceRecordButtonProgressAnimation(
    val `$progress`: s0_2,
    val `$interval`: Long,
    val `$progressStep`: Float,
    val `$elapsed`: u0_2
) {

    // Advances progress and elapsed time once per interval until progress reaches 1
    suspend fun animate() {
        // A progress already at or above 1 returns before any delay and leaves `$elapsed`
        // untouched.
        if (!(`$progress`.a() < 1f)) {
            return
        }
        delay(`$interval`)
        do {
            // If a() reads back each stored value, a step of 0.3 from 0 gives 0.3, 0.6, 0.9 and
            // then 1.2 clamped to 1.0, and elapsed grows by four intervals.
            `$progress`.i(`$progress`.a() + `$progressStep`)
            `$elapsed`.j(`$elapsed`.c() + `$interval`)
            if (`$progress`.a() >= 1f) {
                `$progress`.i(1.0f)
            }
            if (!(`$progress`.a() < 1f)) return
            delay(`$interval`)
        } while (true)
    }
}
