/*
 * Adapts a Boolean callback into a no-argument action that always passes true.
 */
package com.next.feature.live.call.ui.view

/** 以 true 调用回调。 */
internal class ConfirmCallback(
    private val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(true)
    }
}
