/*
 * Does nothing with the Voice.VoiceType it receives; because it is an object, every use shares one
 * instance.
 */
package com.next.feature.main.me.profile

import com.next.data.model.user.Voice
import kotlin.jvm.internal.Lambda

object VoiceRecordButtonLambda8 : Lambda<Unit>(1), (Voice.VoiceType) -> Unit {

    override operator fun invoke(type: Voice.VoiceType) {
    }
}
