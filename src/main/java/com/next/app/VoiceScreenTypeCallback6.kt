/*
 * Shared object accepting a Voice.VoiceType and doing nothing with it.
 */
package com.next.app

import com.next.data.model.user.Voice

internal object VoiceScreenTypeCallback6 : (Voice.VoiceType) -> Unit {

    override fun invoke(type: Voice.VoiceType) {
        // Intentionally empty
    }
}
