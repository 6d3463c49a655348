package com.next.app

import com.next.data.model.user.Voice

// Default handler that ignores the voice type
object VoiceRecordButtonTypeCallback4 : (Voice.VoiceType) -> Unit {

    /**
     * The empty body has no effect regardless of the type passed.
     */
    override fun invoke(type: Voice.VoiceType) {
    }
}
