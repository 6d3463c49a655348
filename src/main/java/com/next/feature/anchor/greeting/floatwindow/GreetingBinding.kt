/*
 * Composable entry point that pairs the window's visibility flow with its sayHi status flow and
 * hands both to GreetingVisibility, along with a shared shake state and the first-enter flag.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.next.base.ui.compose.DualStatefulWidget
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.rememberShakeState
import app.storage.impl.DeviceStore

/** 绑定 visible + sayHiStatus 双流到 UI 渲染 */
@Composable
internal fun GreetingBinding(
    window: GreetingFloatWindow,
) {
    val shakeState = rememberShakeState(ShakeState.ShakeDistance.Large)
    // Read once from DeviceStore, defaulting to true, and remembered, so later writes by SayHiFlow
    // reach the UI through this state, not through storage.
    val firstEnterGreeting = remember {
        mutableStateOf(
            DeviceStore.getReader().getBoolean(
                "first_enter_greeting",
                true,
            ),
        )
    }
    DualStatefulWidget(
        stateFlow1 = window.getVisible(),
        stateFlow2 = window.sayHiStatus,
    ) { visible, info ->
        GreetingVisibility(visible, info, window, shakeState, firstEnterGreeting)
    }
}
