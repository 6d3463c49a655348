/*
 * Update function that ignores the old value and returns the intent's invitation code; any other
 * intent throws ClassCastException.
 */
package com.next.feature.anchor.register

internal class InvitationCodeSelector(
    private val intent: RegisterIntent,
) : (String) -> String {
    override operator fun invoke(p1: String): String {
        return (intent as RegisterIntent.UpdateInvitationCode).invitationCode
    }
}
