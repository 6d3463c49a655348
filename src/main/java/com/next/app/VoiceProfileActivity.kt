/*
 * Runs the voice intro screen. initViews binds the view model and sends Init. The view model's
 * states then drive a loading dialog and error toasts. ScreenContent draws VoiceScreen from the
 * view model's flows, and each user callback becomes a VoiceRecordAction passed to handleIntent.
 */
package com.next.app

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.error.VoiceResult
import app.media.VoiceRecordAction
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.Voice
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.main.me.profile.ProfileBaseActivityA
import com.next.feature.main.me.profile.VoiceScreen
import com.next.feature.main.me.profile.state.VoiceStatus
import com.next.feature.main.me.profile.viewmodel.VoiceProfileViewModel
import toast.showToast

/**
 * The voice intro screen (route user_profile_voice): record, play back, save or remove the
 * profile's voice through VoiceProfileViewModel.
 */
class VoiceProfileActivity : ProfileBaseActivityA() {

    val viewModel: VoiceProfileViewModel by viewModels()

    /**
     * Built on the first Cleared or Reset state. NONE means no locking, so it must be used from
     * one thread only.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { VoiceLoadingDialogFactory() }

    override fun initViews() {
        // Binding comes before Init, so the view model is tied to this screen before its first
        // intent.
        ViewModelProxy.bind(viewModel, this)
        viewModel.handleIntent(VoiceRecordAction.Init())
    }

    override fun getPageName(): String = "user_profile_voice"

    /**
     * Cleared shows the dialog and Reset dismisses it. ErrorCatch builds its throwable from this
     * context and toasts the message. Other states are ignored here.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is VoiceResult.Cleared -> loadingDialog.show(supportFragmentManager)
            is VoiceResult.Reset -> loadingDialog.dismiss()
            is VoiceResult.ErrorCatch -> showToast(state.throwable.invoke(this).message)
            else -> {}
        }
    }

    /**
     * A take that is not saved yet plays from its file; otherwise the saved voice plays.
     */
    private fun togglePlay(type: Voice.VoiceType, url: String) {
        // Example: with url "" and a take not yet saved, its url plays. With no take, the saved
        // voiceProfile url plays. With neither, voiceUrl is "" and nothing starts.
        val voiceUrl = url.ifEmpty {
            viewModel.recordedProfileFlow.value?.url ?: viewModel.userInfo.value?.voiceProfile?.url.orEmpty()
        }
        // PLAYING pauses and PAUSE resumes whatever is playing. Any other status starts playback,
        // and only with a non-empty url.
        when (viewModel.introStatusFlow.value) {
            VoiceStatus.PLAYING -> viewModel.handleIntent(VoiceRecordAction.PausePlayVoice(type))
            VoiceStatus.PAUSE -> viewModel.handleIntent(VoiceRecordAction.ResumePlayVoice(type))
            else -> if (voiceUrl.isNotEmpty()) viewModel.handleIntent(VoiceRecordAction.PlayVoice(type, voiceUrl))
        }
    }

    @Composable
    override fun ScreenContent() {
        // Until user info is loaded, nothing is composed.
        val userInfo = viewModel.userInfo.value ?: return
        // Re-record and record toggle both send StartRecording. Dismiss removes the saved voice by
        // its id, and does nothing when there is none.
        VoiceScreen(
            durationSeconds = viewModel.introIdState,
            userInfo = userInfo,
            profile = viewModel.recordedProfileFlow,
            status = viewModel.introStatusFlow,
            onBack = { finish() },
            onReRecord = { viewModel.handleIntent(VoiceRecordAction.StartRecording(this, it)) },
            onRecordToggle = { viewModel.handleIntent(VoiceRecordAction.StartRecording(this, it)) },
            onPlayToggle = { type, url -> togglePlay(type, url) },
            onStopRecording = { viewModel.handleIntent(VoiceRecordAction.StopRecording) },
            onSaveVoice = { type ->
                viewModel.recordedProfileFlow.value?.let {
                    // Saves the pending take's url, duration and id. With no take, nothing is
                    // sent.
                    viewModel.handleIntent(VoiceRecordAction.SaveVoice(type, it.url, it.duration, it.id))
                }
            },
            onDismiss = { type ->
                userInfo.voiceProfile?.id?.let { viewModel.handleIntent(VoiceRecordAction.RemoveVoice(type, it)) }
            },
            onPreview = { togglePlay(it, "") },
        )
    }

    companion object {
        const val TAG = 0
    }
}
