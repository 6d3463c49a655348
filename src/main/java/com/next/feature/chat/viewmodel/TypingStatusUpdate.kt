/*
 * A state reducer that returns a copy of the given UserProfileState with only typingMessageType
 * set to the captured type.
 */
package com.next.feature.chat.viewmodel

import com.next.feature.chat.TypingMessageType

/** Sets the current typing message type. */
private class TypingStatusUpdate(private val typingType: TypingMessageType) : (UserProfileState) -> UserProfileState {
  override fun invoke(state: UserProfileState): UserProfileState {
    return state.copy(
      typingMessageType = typingType
    )
  }
}
