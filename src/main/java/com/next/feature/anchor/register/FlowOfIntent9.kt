/*
 * Delegates straight to the view model's commitInvitationCode and takes no event argument.
 */
package com.next.feature.anchor.register

internal suspend fun flowOfIntent9(viewModel: AnchorRegisterViewModel) {
    viewModel.commitInvitationCode()
}
