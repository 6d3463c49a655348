/*
 * Acts as a DisposableEffect body for danmaku: when the effect starts it wraps the state in a
 * lifecycle observer, adds that observer to the owner's lifecycle, and returns a disposable
 * holding owner, observer and state.
 */
package com.next.feature.main.match

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.next.base.ui.compose.danmaku.DanmakuState

private class DanmakuContentObserverEffect(
    private val owner: LifecycleOwner,
    private val state: DanmakuState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = DanmakuLifecycleObserver(state)
        owner.lifecycle.addObserver(observer)
        return DanmakuDisposable(
            owner = owner,
            observer = observer,
            state = state,
        )
    }
}
