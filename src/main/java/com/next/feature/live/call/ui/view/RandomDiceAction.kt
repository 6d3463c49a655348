/*
 * Forwards each call to the onRandomDice callback of the captured action.
 */
package com.next.feature.live.call.ui.view

internal class RandomDiceAction(
  private val action: VideoChatFloatingAction,
) : () -> Unit {
  override fun invoke() = action.onRandomDice.invoke()
}
