/*
 * Row-tap handler: runs onClose, then passes the channel type and the card and response values to
 * onClick.
 */
package com.next.feature.live.call.ui.floatwindow

internal class CallNotificationViewClickAction(
    private val view: CallNotificationView
) : () -> Unit {
    override fun invoke() {
        view.onClose.invoke()
        view.onClick.invoke(
            view.channelType,
            view.matchedCardFlow.value,
            view.rspFlow.value
        )
    }
}
