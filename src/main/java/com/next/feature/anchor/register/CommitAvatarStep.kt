/*
 * Suspending step that only delegates to the view model's avatar commit.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.commitAvatarStep() {
    commitAvatar()
}
