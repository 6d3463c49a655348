/*
 * Passes inviteCodeFlow and an InvitationCodeSelector built from the intent to
 * ServiceLocator.update.
 */
package com.next.feature.anchor.register

import flow.ServiceLocator

internal suspend fun AnchorRegisterViewModel.observeInvitationCode(intent: RegisterIntent) {
    ServiceLocator.update(inviteCodeFlow, InvitationCodeSelector(intent))
}
