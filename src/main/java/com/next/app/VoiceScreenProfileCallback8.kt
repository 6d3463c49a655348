/*
 * One shared callback that takes a MediaProfile and ignores it.
 */
package com.next.app

import com.next.data.model.user.MediaProfile

internal object VoiceScreenProfileCallback8 : (MediaProfile) -> Unit {

    override fun invoke(profile: MediaProfile) {
        // Intentionally empty
    }
}
