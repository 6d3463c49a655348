/*
 * Suspending step that only delegates to the view model's role commit.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.commitRoleStep() {
    commitRole()
}
