package com.next.feature.design.compose

/**
 * Shared no-op callback. Invoking it changes nothing and it holds no state.
 */
internal object XTopAppBarInvoke4 : Function0<Unit> {
    public override fun invoke() {
    }

}
