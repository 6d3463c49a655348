/*
 * Drives the voice-profile screen: handleIntent turns each VoiceRecordAction into recording,
 * playback, upload or removal work, and results reach the UI through postState. Each voice type
 * has its own status flow, which setVoiceStatus updates. A finished recording waits in
 * recordedProfile until a SaveVoice action uploads it. The file is uploaded first, and the
 * returned URL is then registered as the user's voice media. Init must be handled before any
 * recording action, because it creates the lateinit recorder.
 */
package com.next.feature.main.me.profile.viewmodel

import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.error.VoiceResult
import app.media.VoiceRecordAction
import appcontext.AppContextHolder
import resource.resString
import resource.formatResString
import app.paging.onFailure
import app.paging.onSuccess
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.audio.AudioPlayer
import com.next.base.common.audio.AudioRecorder
import com.next.base.common.file.data.AudioInfo
import com.next.base.common.file.data.AudioType
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.Voice
import com.next.feature.main.me.profile.state.VoiceStatus
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.FileUploadRepo
import com.next.repository.repo.user.UserInfoRepo
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VoiceProfileViewModel(
    private val fileUploadRepo: FileUploadRepo,
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel<Placeholder, VoiceResult>() {

    /**
     * Starts from the account center's current user and is kept in step by the onUserUpdate
     * listener registered in init, so the voice checks in handleIntent read the latest profile.
     */
    val userInfo = mutableStateOf(AccountCenterHolder.accountCenter.getUserInfo())

    /**
     * Holds the shared AudioPlayer object, not a player of its own, so stopping or pausing it
     * affects whatever that player is playing.
     */
    private val audioPlayer = AudioPlayer
    private lateinit var audioRecorder: AudioRecorder

    /**
     * Status of the Intro voice; setVoiceStatus writes it for Voice.VoiceType.Intro.
     */
    private val introStatus = MutableStateFlow(VoiceStatus.INIT)
    /**
     * Status of the Greeting voice; setVoiceStatus writes it for Voice.VoiceType.Greeting.
     */
    private val secondaryStatus = MutableStateFlow(VoiceStatus.INIT)
    /**
     * Holds a duration, not a server id: Init fills it from the first saved voice's duration, and
     * a successful Intro save fills it from the uploaded duration.
     */
    private val introId = mutableStateOf(0L)

    val introStatusFlow = introStatus
    val introIdState = introId

    private val secondaryId = mutableStateOf(0L)

    /**
     * The latest finished recording that has not been saved yet; it is null before recording and
     * after a successful save.
     */
    private val recordedProfile = MutableStateFlow<MediaProfile?>(null)

    val recordedProfileFlow = recordedProfile.asStateFlow()

    init {
        AccountCenterHolder.accountCenter.onUserUpdate(this.viewModelScope) {
            userInfo.value = it
        }
    }

    /**
     * A null type, or any type other than Intro or Greeting, falls into the empty branch and
     * changes no status.
     */
    private fun setVoiceStatus(type: Voice.VoiceType?, status: VoiceStatus) {
        when (type) {
            Voice.VoiceType.Intro -> {
                introStatus.value = status
            }

            Voice.VoiceType.Greeting -> {
                secondaryStatus.value = status
            }

            else -> {

            }
        }
    }

    /**
     * The id is only echoed back in RemoveVoiceSuccess; the repository call takes no arguments.
     * Only a NetException failure resets the status and posts an error. Any other failure leaves
     * both unchanged.
     */
    private suspend fun removeUserVoice(type: Voice.VoiceType, id: Long) {
        val status = VoiceStatus.INIT
        val result = userInfoRepo.removeUserVoice()
        result.onSuccess {
            setVoiceStatus(type, status)
            postState(VoiceResult.RemoveVoiceSuccess(type, id))
        }.onFailure { error ->
            if (error is NetException) {
                setVoiceStatus(type, status)
                postState(VoiceResult.ErrorCatch { error })
            }
        }
    }

    private suspend fun setUserVoice(
        type: Voice.VoiceType, url: String,
        duration: Long,
        recordId: Long?
    ) {
        // IDLE is the final status for both success and non-cancellation failure, so the UI leaves
        // UPDATING either way.
        val status = VoiceStatus.IDLE
        setVoiceStatus(type, VoiceStatus.UPDATING)
        // Cleared is posted before the long upload. The success and failure branches each post
        // Reset afterwards.
        postState(VoiceResult.Cleared)
        // The recorded path becomes a file Uri tagged AMR, matching the .amr files made in
        // StartRecording.
        val audioInfo = AudioInfo(
            Uri.fromFile(File(url)),
            duration,
            AudioType.AMR
        )
        val uploadResult = fileUploadRepo.uploadAudioInIO(audioInfo)
        uploadResult.onSuccess {
            val result = it
            // The first element of the upload result is used as the remote URL passed on to the
            // media registration step.
            val fileUrl = result.first
            val uploadMediaResult = userInfoRepo.uploadUserVoiceMedia(
                MediaProfile.MediaType.VOICE,
                fileUrl,
                duration,
                recordId
            )
            uploadMediaResult.onSuccess {
                setVoiceStatus(type, status)
                // The saved duration goes into the per-type holder, so an Intro save of 15000 sets
                // introId to 15000.
                when (type) {
                    Voice.VoiceType.Intro -> {
                        introId.value = duration
                    }

                    Voice.VoiceType.Greeting -> {
                        secondaryId.value = duration
                    }

                    else -> {//do nothing
                    }
                }
                postState(
                    VoiceResult.SetVoiceSuccess(it)
                )
                postState(VoiceResult.Reset)
                // Drops the pending recording only after both upload steps succeed, so after a
                // failure it is still there to save again.
                recordedProfile.value = null
            }.onFailure { error ->
                if (error !is CancellationException) {
                    setVoiceStatus(type, status)
                    postState(VoiceResult.ErrorCatch { error })
                    postState(VoiceResult.Reset)
                }
            }
        }.onFailure { error ->
            if (error !is CancellationException) {
                setVoiceStatus(type, status)
                postState(VoiceResult.ErrorCatch { error })
                postState(VoiceResult.Reset)
            }
        }
    }

    private suspend fun stopPlaybackIntent() {
        audioPlayer.stopPlayback()
    }

    /**
     * Stops the recorder and the shared player when the view model is destroyed; this needs Init
     * to have created audioRecorder.
     */
    override fun onCleared() {
        audioRecorder.stopRecording()
        audioPlayer.stopPlayback()
    }

    override fun handleIntent(action: Placeholder) {
        // Every action must be a VoiceRecordAction, or the cast throws; after the cast, the when
        // can match its subtypes.
        action as VoiceRecordAction
        when (action) {
            is VoiceRecordAction.Init -> {
                launchViewModel {
                    audioRecorder = AudioRecorder(action.maxDuration, action.minDuration)
                    // The Intro starts as IDLE when the user already has a first voice, otherwise
                    // as INIT.
                    setVoiceStatus(Voice.VoiceType.Intro, if (userInfo.value?.voice?.firstOrNull() != null) VoiceStatus.IDLE else VoiceStatus.INIT)
                    // With no saved voice, the elvis chain yields 0L.
                    introId.value = userInfo.value?.voice?.firstOrNull()?.duration ?: 0L
                }
            }

            is VoiceRecordAction.StartRecording -> {
                val context = action.activity
                // Recording starts only if the callback reports that every requested permission
                // was granted; otherwise nothing happens.
                PermissionRequests.requestPermissionsFromActivity(
                    context,
                    listOf(PermissionCompat.permissionAudio)
                ) {
                    if (it.accessAll) {
                        launchViewModel {
                            setVoiceStatus(action.voiceType, VoiceStatus.RECORDING)
                            val outputDir = AppContextHolder.context.getExternalFilesDir(null)
                            // The file name comes from SystemClock.uptimeMillis plus the .amr
                            // extension; a null external files directory gives an empty prefix.
                            val outputPath = (outputDir?.absolutePath
                                ?: "") + SystemClock.uptimeMillis() + ".amr"
                            audioRecorder.startRecording(outputPath, context.applicationContext, object :
                                AudioRecorder.RecordingListener {
                                // A stop sets the Intro status to IDLE and stores the recording as
                                // a MediaProfile. Its id is the existing first voice's id, or null
                                // when there is none, so a later save reuses that id as recordId.
                                override fun onRecordingStopped(duration: Long, outputPath: String) {
                                    setVoiceStatus(Voice.VoiceType.Intro, VoiceStatus.IDLE)
                                    val profile = MediaProfile(
                                        id = userInfo.value?.voice?.firstOrNull()?.id,
                                        url = outputPath,
                                        duration = duration
                                    )
                                    this@VoiceProfileViewModel.recordedProfile.value = profile
                                }

                                override fun onRecordingError(error: AudioRecorder.RecordError, exception: Exception?) {
                                    // On error the status goes back to where Init would put it:
                                    // IDLE if a saved voice exists, INIT otherwise.
                                    val status = if (userInfo.value?.voice?.firstOrNull() != null) VoiceStatus.IDLE else VoiceStatus.INIT
                                    setVoiceStatus(action.voiceType, status)
                                    postState(
                                        when (error) {
                                            AudioRecorder.RecordError.PERMISSION_DENIED -> VoiceResult.ErrorCatch {
                                                Throwable(resString(R.string.common_no_mic_permission))
                                            }

                                            AudioRecorder.RecordError.RECORDING_IN_PROGRESS -> VoiceResult.ErrorCatch {
                                                Throwable(resString(R.string.voice_profile_record_in_progress))
                                            }

                                            AudioRecorder.RecordError.RECORDING_TOO_SHORT -> VoiceResult.ErrorCatch {
                                                Throwable(resString(R.string.voice_profile_record_too_short))
                                            }

                                            // The exception's localized message fills the format
                                            // argument, and an empty string is used when there is
                                            // no exception or message.
                                            AudioRecorder.RecordError.RECORDING_FAILED -> VoiceResult.ErrorCatch {
                                                Throwable(
                                                    formatResString(
                                                        R.string.voice_profile_record_failed,
                                                        exception?.localizedMessage ?: ""
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            })
                        }
                    }
                }
            }

            is VoiceRecordAction.StopRecording -> {
                launchViewModel {
                    // Stopping leads to the listener's onRecordingStopped or onRecordingError to
                    // update status and recordedProfile.
                    audioRecorder.stopRecording()
                }
            }

            is VoiceRecordAction.RemoveVoice -> {
                // Reset is posted after removeUserVoice returns, whether the removal succeeded or
                // not.
                viewModelScope.launch {
                    postState(VoiceResult.Cleared)
                    removeUserVoice(action.voiceType, action.voiceId)
                    postState(VoiceResult.Reset)
                }
            }

            is VoiceRecordAction.PlayVoice -> {
                launchViewModel {
                    // Any current playback is stopped first, so only one clip plays at a time.
                    if (audioPlayer.getMediaPlayer().isPlaying) {
                        audioPlayer.stopPlayback()
                    }
                    postState(VoiceResult.Cleared)
                    // The first callback marks the type PLAYING, and the second and third both
                    // return it to IDLE; each posts Reset first.
                    audioPlayer.play(
                        action.voiceUrl,
                        {
                            postState(VoiceResult.Reset)
                            setVoiceStatus(action.voiceType, VoiceStatus.PLAYING)
                        },
                        {
                            postState(VoiceResult.Reset)
                            setVoiceStatus(action.voiceType, VoiceStatus.IDLE)
                        },
                        {
                            postState(VoiceResult.Reset)
                            setVoiceStatus(action.voiceType, VoiceStatus.IDLE)
                        })
                }
            }

            is VoiceRecordAction.PausePlayVoice -> {
                launchViewModel {
                    audioPlayer.pause()
                    // Status goes to PAUSE after the player call, and ResumePlayVoice below sets
                    // it back to PLAYING.
                    setVoiceStatus(action.voiceType, VoiceStatus.PAUSE)
                }
            }

            is VoiceRecordAction.ResumePlayVoice -> {
                launchViewModel {
                    audioPlayer.resume()
                    setVoiceStatus(action.voiceType, VoiceStatus.PLAYING)
                }
            }

            is VoiceRecordAction.SaveVoice -> {
                launchViewModel {
                    // The action's id is passed on as recordId, so the registration step can refer
                    // to an existing voice record.
                    setUserVoice(
                        action.voiceType,
                        action.voiceUrl,
                        action.duration,
                        recordId = action.id
                    )
                }
            }
        }
    }
}
