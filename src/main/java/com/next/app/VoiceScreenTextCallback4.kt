/*
 * Shared callback taking a voice type and a string, discarding both.
 */
package com.next.app

import com.next.data.model.user.Voice

internal object VoiceScreenTextCallback4 : (Voice.VoiceType, String) -> Unit {

    override fun invoke(type: Voice.VoiceType, value: String) {
        // Intentionally empty
    }
}
