/*
 * Shows the greeting content only while the visible flag is true, wrapping it in an
 * AnimatedVisibility that fades in and out.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.rememberVisibleState
import com.next.data.model.im.SayHiStatusInfo

/** 可见性内部：仅当 [visible] 时渲染 AnimatedVisibility */
@Composable
internal fun GreetingVisibility(
    visible: Boolean,
    info: SayHiStatusInfo,
    window: GreetingFloatWindow,
    shakeState: ShakeState,
    firstEnterGreeting: MutableState<Boolean>,
) {
    // When visible is false this whole branch leaves composition, so the AnimatedVisibility is
    // dropped at once rather than running its fadeOut.
    if (visible) {
        AnimatedVisibility(
            visibleState = rememberVisibleState(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            GreetingContent(window, shakeState, info, firstEnterGreeting)
        }
    }
}
