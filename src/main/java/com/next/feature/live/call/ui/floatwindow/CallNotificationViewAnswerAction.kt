/*
 * Answer-button handler: runs onClose, then passes the channel type and the current card and
 * response values to onAnswer.
 */
package com.next.feature.live.call.ui.floatwindow

internal class CallNotificationViewAnswerAction(
    private val view: CallNotificationView
) : () -> Unit {
    override fun invoke() {
        view.onClose.invoke()
        view.onAnswer.invoke(
            view.channelType,
            view.matchedCardFlow.value,
            view.rspFlow.value
        )
    }
}
