/*
 * Opens the user_profile_voice route from the given EditProfileActivity through Router with null
 * extras.
 */
package com.next.app

import com.next.feature.design.route.Router

class OpenVoiceProfile(
    private val screen: EditProfileActivity
) : Function0<Unit> {
    override fun invoke() {
        Router.openWithExtras(screen, "user_profile_voice", null)
    }
}
