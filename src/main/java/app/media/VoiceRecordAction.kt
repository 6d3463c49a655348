/*
 * Defines the voice-recording intents: recording starts with a FragmentActivity and ends with
 * StopRecording. Playback is started, paused and resumed per VoiceType, and a saved voice is
 * removed by its id.
 */
package app.media

import androidx.fragment.app.FragmentActivity
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.Voice.VoiceType

sealed class VoiceRecordAction  : Placeholder(){
        /**
         * SaveVoice defaults voiceType to Intro, and its id is nullable, so a save may carry no
         * id.
         */
        data class SaveVoice(
            val voiceType:VoiceType = VoiceType.Intro,
            val voiceUrl:String,
            val duration:Long,
            val id:Long?
        ):VoiceRecordAction()

        data class PlayVoice(val voiceType: VoiceType,val voiceUrl:String):VoiceRecordAction()

        data class StartRecording(val activity: FragmentActivity, val voiceType: VoiceType) : VoiceRecordAction()

        object StopRecording: VoiceRecordAction()

        /**
         * 移除录音语音
         * @param voiceType VoiceType 语音类型
         * @param voiceId Long 语音ID
         */
        data class RemoveVoice(val voiceType: VoiceType, val voiceId: Long) : VoiceRecordAction()

        data class ResumePlayVoice(val voiceType: VoiceType) :VoiceRecordAction()

        data class PausePlayVoice(val voiceType: VoiceType) :VoiceRecordAction()

        /**
         * Init defaults maxDuration to 15 and minDuration to 6, so the default minimum stays below
         * the maximum.
         */
        data class Init(
            val maxDuration: Int = 15,
            val minDuration: Int = 6
        ) : VoiceRecordAction()
}
