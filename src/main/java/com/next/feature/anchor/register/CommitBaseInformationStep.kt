/*
 * Suspending step that only delegates to the view model's base-information commit.
 */
package com.next.feature.anchor.register

internal suspend fun AnchorRegisterViewModel.commitBaseInformationStep() {
    commitBaseInformation()
}
