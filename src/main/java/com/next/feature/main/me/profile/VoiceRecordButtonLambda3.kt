/*
 * Takes a type and a media url and ignores both, matching the two-argument shape of
 * `$onTypeSubmit`.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.Voice
import kotlin.jvm.internal.Lambda

object VoiceRecordButtonLambda3 : Lambda<Unit>(2), (Voice.VoiceType, String) -> Unit {

    override operator fun invoke(type: Voice.VoiceType, mediaUrl: String) {
    }
}
