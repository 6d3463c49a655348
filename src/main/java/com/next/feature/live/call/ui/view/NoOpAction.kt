/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package com.next.feature.live.call.ui.view

/**
 * 空操作回调实现
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
