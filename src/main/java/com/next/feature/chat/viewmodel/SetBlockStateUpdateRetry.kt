package com.next.feature.chat.viewmodel

/** Update state contains whether the user is blocked. */
private class SetBlockStateUpdateRetry(private val block: Boolean) : (UserProfileState) -> UserProfileState {
  /**
   * This is the same update as SetBlockStateUpdate; it changes only the block flag.
   */
  override fun invoke(state: UserProfileState): UserProfileState = state.copy(block = block)
}
