/*
 * Adapts a Boolean callback into a no-argument action that always passes false.
 */
package com.next.feature.live.call.ui.view

/** 以 false 调用回调。 */
internal class DismissCallback(
    private val callback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke(false)
    }
}
