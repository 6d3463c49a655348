/*
 * Click handler that launches a fresh SayHiFlow in the window's coroutine scope.
 */
package com.next.feature.anchor.greeting.floatwindow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** 点击悬浮窗：触发 sayHi 流程（代理到 [SayHiFlow]） */
internal class ShowSayHiFlowStarter(
    private val window: GreetingFloatWindow,
    private val firstEnterGreeting: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Returns immediately, and each tap launches its own flow; nothing here blocks a second
        // one.
        window.scope.launch {
            SayHiFlow(window, firstEnterGreeting).invoke()
        }
    }
}
