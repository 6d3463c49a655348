/*
 * Draws the float icon inside the animated visibility scope, wiring it to a shake loop, the
 * window's pending flag and a click handler that starts the sayHi flow.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.shakable
import com.next.data.model.im.SayHiStatusInfo

/** 进入/退出动画内部：抖动 + 浮窗图标 */
@Composable
internal fun AnimatedVisibilityScope.GreetingContent(
    window: GreetingFloatWindow,
    shakeState: ShakeState,
    info: SayHiStatusInfo,
    firstEnterGreeting: MutableState<Boolean>,
) {
    // 首次进入时每 1.5s 抖动一次；点击后 firstEnterGreeting 翻 false，循环自然结束
    LaunchedEffect(firstEnterGreeting.value) {
        // The effect is keyed on the flag, so flipping it to false cancels the running loop, and
        // the relaunched ShakeLoop returns at once.
        ShakeLoop(shakeState, firstEnterGreeting).invoke()
    }
    GreetingFloatIcon(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .shakable(shakeState),
        isLoading = window.pending.value,
        isVisible = firstEnterGreeting.value,
        statusInfo = info,
        onClick = ShowSayHiFlowStarter(window, firstEnterGreeting),
    )
}
