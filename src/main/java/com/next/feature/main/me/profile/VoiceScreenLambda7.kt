/*
 * Stateless no-op function from a voice type to Unit, holding no state.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.Voice

private object VoiceScreenLambda7: (Voice.VoiceType) -> Unit {
    override fun invoke(voiceType: Voice.VoiceType) = Unit
}
