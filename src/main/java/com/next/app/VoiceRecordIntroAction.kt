/*
 * Click action for the re-record button: it first zeroes the shared timer state, then passes the
 * Intro voice type to the callback.
 */
package com.next.app

internal class VoiceRecordIntroAction(
    val timerState: androidx.compose.runtime.MutableLongState,
    val onIntroSelected: (com.next.data.model.user.Voice.VoiceType) -> Unit
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        timerState.longValue = 0L
        onIntroSelected(com.next.data.model.user.Voice.VoiceType.Intro)
    }
}
