/*
 * Shakes the icon every 1.5 seconds while the flag stays true.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.runtime.MutableState
import com.next.base.ui.compose.ShakeState
import kotlinx.coroutines.delay

/**
 * 抖动循环：[flag] 为 true 时每 1.5s 抖动一次；翻 false 后停止。
 */
internal class ShakeLoop(
    private val state: ShakeState,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        while (true) {
            if (!flag.value) return
            // The flag is read only before the delay, so one more shake may follow its change
            // unless the coroutine is cancelled.
            delay(1500L)
            state.shake()
        }
    }
}
