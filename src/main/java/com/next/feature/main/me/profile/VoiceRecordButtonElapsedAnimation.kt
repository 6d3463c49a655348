/*
 * Lowers `$elapsed` by `$interval` after each delay and clamps it at 0; a value already at or
 * below 0 returns before any delay.
 */
package com.next.feature.main.me.profile

import androidx.compose.runtime.u0_2
import kotlinx.coroutines.delay

internal class VoiceRecordButtonElapsedAnimation(
    val `$elapsed`: u0_2,
    val `$interval`: Long
) {

    // Counts the elapsed time down once per interval until it reaches 0
    suspend fun animate() {
        if (`$elapsed`.c() <= 0L) {
            return
        }
        delay(`$interval`)
        do {
            // If c() reads back each stored value, a start of 250 with an interval of 100 goes
            // 150, then 50, then -50 clamped to 0, ending after three delays.
            `$elapsed`.j(`$elapsed`.c() - `$interval`)
            if (`$elapsed`.c() <= 0L) {
                `$elapsed`.j(0L)
            }
            if (`$elapsed`.c() <= 0L) return
            delay(`$interval`)
        } while (true)
    }
}
