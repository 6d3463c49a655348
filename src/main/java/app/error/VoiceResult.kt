/*
 * Lists voice operation results as a sealed hierarchy: payloads for set and removed voices, Reset
 * and Cleared markers, and an error wrapper, so handlers can match them exhaustively.
 */
package app.error

import android.content.Context
import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.Voice.VoiceType
import functions.UnaryFunction

sealed class VoiceResult: UiMarker(){
    data class SetVoiceSuccess(val voice: MediaProfile) : VoiceResult()

    object Reset : VoiceResult()

    data class RemoveVoiceSuccess(val voiceType: VoiceType, val voiceId: Long) : VoiceResult()

    object Cleared : VoiceResult()

    data class ErrorCatch(val throwable: UnaryFunction<Context,Throwable>):VoiceResult()
}
