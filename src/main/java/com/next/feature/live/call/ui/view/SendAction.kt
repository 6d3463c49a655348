/*
 * Forwards each call straight to the captured action's onSend callback.
 */
package com.next.feature.live.call.ui.view

internal class SendAction(
  private val action: VideoChatFloatingAction,
) : () -> Unit {
  override fun invoke() = action.onSend.invoke()
}
