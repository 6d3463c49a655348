package com.next.feature.chat.viewmodel

/** Update state contains whether the user is blocked. */
private class SetBlockStateUpdate(private val block: Boolean) : (UserProfileState) -> UserProfileState {
  /**
   * Only the block flag changes; every other field is copied unchanged.
   */
  override fun invoke(state: UserProfileState): UserProfileState = state.copy(block = block)
}
