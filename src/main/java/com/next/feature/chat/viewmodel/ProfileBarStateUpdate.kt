package com.next.feature.chat.viewmodel

/** Sets whether the profile bar is shown. */
private class ProfileBarStateUpdate(private val visible: Boolean) : (UserProfileState) -> UserProfileState {
  /**
   * The visible flag replaces profileBarVisible; all other fields are copied unchanged.
   */
  override fun invoke(state: UserProfileState): UserProfileState {
    return state.copy(
      profileBarVisible = visible
    )
  }
}
