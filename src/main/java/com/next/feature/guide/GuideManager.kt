/*
 * Runs a new-user guide as a state machine held in a StateFlow, moved forward both by server data
 * and by call events. start registers a call listener and collects the state with collectLatest,
 * so a new state cancels the handling of the previous one. getNewGuideInfo picks the starting
 * state from the server's completed stage. The listener advances the state on accept, hang-up,
 * timeout and error, and each finished stage is uploaded through setCompletedGuideStage. deInit
 * resets both state flows and removes the listener.
 */
package com.next.feature.guide

import app.beauty.AppUtils
import com.next.app.VideoCallActivity
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.mediator.isp.GuideState
import com.next.data.model.user.UserInfo
import com.next.feature.guide.dialog.VideoCardDialog
import com.next.feature.guide.stat.GuideStatReporter
import com.next.feature.live.call.internal.CallEventAdapter
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.repository.repo.user.UserRepoAccessor
import kotlinx.coroutines.flow.update as updateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.data.response.NewGuideInfo
import app.resources.state.CommonUtils
import paging.onFailure
import paging.onSuccess
import kotlin.LazyThreadSafetyMode

object GuideManager {

    private const val tag = "GuideManager"

    /**
     * Every background launch in this object runs here on Dispatchers.IO, so it is separate from
     * the coroutine that collects the guide state.
     */
    private val scope = CoroutineScope(Dispatchers.IO + AppUtils.createDefault())

    /**
     * PUBLICATION lets the initializer run more than once under contention, but only the first
     * result is kept.
     */
    private val newUserInfoRepoLazy = lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        UserRepoAccessor.lazyInstance.value.getNewUserInfoRepo()
    }

    /**
     * Starts at COMPLETED, whose handler does only logging and reporting, so nothing guide-related
     * happens until getNewGuideInfo or updateGuideState sets another state.
     */
    private val guideState = CommonUtils.createStateFlow(value = GuideState.COMPLETED)
    val guideStateView = guideState.asStateFlow()

    val guideInfo = CommonUtils.createStateFlow(value = NewGuideInfo(-1))

    /**
     * Neither shared flow has replay, so a value emitted while nobody collects is lost.
     */
    val guideStatusFlow = MutableSharedFlow<Boolean>()
    val guideCompletedFlow = MutableSharedFlow<Boolean>()

    /**
     * Each call launches another collector.
     */
    fun start() {
        MediaCallInvitationManager.listeners.add(callListener)
        collectGuideState(guideStateView)
    }

    /**
     * The running collector is not cancelled here. It just receives COMPLETED, which only logs and
     * reports.
     */
    fun deInit() {
        guideState.updateState { GuideState.COMPLETED }
        guideInfo.updateState { NewGuideInfo(-1) }

        MediaCallInvitationManager.listeners.remove(callListener)
    }

    /**
     * The upload is fire-and-forget and its result is only logged. Cancellation is skipped so that
     * a cancelled launch is not logged as a failure.
     */
    fun setCompletedGuideStage(extra: Long?, completedStage: Int) {
        scope.launch {
            newUserInfoRepoLazy.value.setCompletedGuideStage(completedStage, extra)
                .onSuccess {
                    getAppLog().log(tag, "Upload State Success --> $completedStage")
                }.onFailure { e ->
                    if (e is kotlinx.coroutines.CancellationException) return@onFailure
                    getAppLog().log(tag, "Upload State Failure --> $completedStage ${e.message}")
                }
        }
    }

    fun updateGuideState(guideState: GuideState) {
        this.guideState.updateState { guideState }
    }

    /**
     * Example: completedStage 3 maps to CLAIM_VIDEO_CARD. Stage 2 or 5 falls to COMPLETED, and
     * guideStatusFlow still emits true. Stage -1 leaves the state untouched and signals
     * guideCompletedFlow instead.
     */
    fun getNewGuideInfo() {
        scope.launch {
            newUserInfoRepoLazy.value.getNewGuideInfo().onSuccess { value ->
                guideInfo.updateState { value.copy() }
                if (guideInfo.value.completedStage == -1) {
                    getAppLog().log(tag, "Guide is completed")
                    guideCompletedFlow.emit(true)
                } else {
                    getAppLog().log(tag, "Guide is no completed")
                    updateGuideState(
                        when (guideInfo.value.completedStage) {
                            0 -> GuideState.NONE
                            1 -> GuideState.NORMAL_CALL
                            3 -> GuideState.CLAIM_VIDEO_CARD
                            4 -> GuideState.HIGH_QUALITY_CALL
                            6 -> GuideState.AI_CHAT
                            100 -> GuideState.MATCH_VIDEO_CALL
                            else -> GuideState.COMPLETED
                        }
                    )
                    guideStatusFlow.emit(true)
                }
            }.onFailure { e ->
                if (e is kotlinx.coroutines.CancellationException) return@onFailure
                guideStatusFlow.emit(false)
            }
        }
    }

    private val callListener = object : CallEventAdapter() {
        override fun onCallHangUp(info: UserInfo) {
            // Only an answered normal call counts. After stage 4 is uploaded, the video card state
            // follows 1.5 s later on the main thread.
            if (guideState.value == GuideState.NORMAL_CALL_ACCEPT) {
                getAppLog().log(tag, "NORMAL_CALL --> Finish")
                guideInfo.run {
                    value.stopPreview()
                    setCompletedGuideStage(null, 4)
                    MainScope().launch {
                        delay(1_500)
                        guideState.updateState { GuideState.CLAIM_VIDEO_CARD }
                    }
                }
            }
            // The state has not changed yet when this check runs, because the first branch changes
            // it only after a delay. The delay applies only if the call was answered; an
            // unanswered one moves to AI_CHAT at once.
            if (guideState.value in listOf(GuideState.HIGH_QUALITY_CALL_ACCEPT, GuideState.HIGH_QUALITY_CALL)) {
                getAppLog().log(tag, "HIGH_QUALITY_CALL --> Finish")
                guideInfo.run {
                    value.stopPreview()
                    setCompletedGuideStage(null, 6)
                    MainScope().launch {
                        if (guideState.value == GuideState.HIGH_QUALITY_CALL_ACCEPT) {
                            delay(1_500)
                        }
                        guideState.updateState { GuideState.AI_CHAT }
                    }
                }
            }
        }

        // The accept states let onCallHangUp tell an answered call apart from one that never
        // connected.
        override fun onInviteAccepted() {
            if (guideState.value == GuideState.NORMAL_CALL) {
                guideState.updateState { GuideState.NORMAL_CALL_ACCEPT }
            }
            if (guideState.value == GuideState.HIGH_QUALITY_CALL) {
                guideState.updateState { GuideState.HIGH_QUALITY_CALL_ACCEPT }
            }
        }

        // A normal-call timeout is only reported and the state stays put. A high-quality call
        // counts as done and moves to AI_CHAT after 500 ms.
        override fun onInviteTimeout() {
            if (guideState.value != GuideState.COMPLETED) {
                GuideStatReporter.reportCallGuideTimeout(guideStateView.value.code)
            }
            if (guideState.value == GuideState.HIGH_QUALITY_CALL) {
                setCompletedGuideStage(null, 6)
                MainScope().launch {
                    delay(500)
                    guideState.updateState { GuideState.AI_CHAT }
                }
            }
        }

        override fun onMicMuted(isMuted: Boolean) {}
        override fun onSpeakerChanged(isOnSpeaker: Boolean) {}
        // This mirrors onInviteTimeout: errors are reported, and only the high-quality stage is
        // completed.
        override fun onCallError(message: String) {
            if (guideState.value != GuideState.COMPLETED) {
                GuideStatReporter.reportCallGuideError(guideStateView.value.code)
            }
            if (guideState.value == GuideState.HIGH_QUALITY_CALL) {
                setCompletedGuideStage(null, 6)
                MainScope().launch {
                    delay(500)
                    guideState.updateState { GuideState.AI_CHAT }
                }
            }
        }
    }

    // Handles only the latest guide state; a newer state cancels the previous handling.
    private fun collectGuideState(stateFlow: Flow<GuideState>) {
        scope.launch {
            stateFlow.collectLatest {
                handleGuideAction(it)
            }
        }
    }

    /**
     * Every state is logged and reported before it is handled, including the accept and COMPLETED
     * states that do nothing else.
     */
    private suspend fun handleGuideAction(action: GuideState) {
        getAppLog().log(tag, action.toString())
        GuideStatReporter.reportGuideAction(action.code)
        when (action) {
            GuideState.NONE -> {
                // Setting NORMAL_CALL re-enters this method through the collector right away.
                guideState.updateState { GuideState.NORMAL_CALL }
            }

            GuideState.NORMAL_CALL -> {
                guideInfo.value.startPreview()
            }

            GuideState.NORMAL_CALL_ACCEPT -> {}

            GuideState.CLAIM_VIDEO_CARD -> {
                // Stage 4 is uploaded again here, after the hang-up path already uploaded it. The
                // activity collector runs in scope, so it keeps running after the state changes.
                // The state check in showVideoCardIfNeeded is what stops further dialogs.
                setCompletedGuideStage(null, 4)
                collectCurrentActivity(TopActivity.currentActivityClassFlow)
            }

            GuideState.HIGH_QUALITY_CALL -> {
                // The delayed preview runs in its own launch, so collectLatest cannot cancel it if
                // the state changes within 200 ms.
                scope.launch {
                    delay(200)
                    guideInfo.value.startPreview()
                }
            }

            GuideState.HIGH_QUALITY_CALL_ACCEPT -> {}

            GuideState.AI_CHAT -> {
                // After this no call event can advance the guide, and the preview resources are
                // released.
                MediaCallInvitationManager.listeners.remove(callListener)
                guideInfo.value.releaseResources()
            }

            GuideState.MATCH_VIDEO_CALL -> {}
            GuideState.COMPLETED -> {

            }

            GuideState.FINISHED -> {
                // Uploading -1 matches the value getNewGuideInfo treats as a finished guide.
                setCompletedGuideStage(null, -1)
                scope.launch {
                    guideCompletedFlow.emit(true)
                }
            }

            else -> {}
        }
    }

    /**
     * Each change of the top activity re-runs the dialog check, and only the newest value is
     * handled.
     */
    private fun collectCurrentActivity(activityFlow: Flow<Any?>) {
        scope.launch {
            activityFlow.collectLatest {
                showVideoCardIfNeeded(it)
            }
        }
    }

    private fun showVideoCardIfNeeded(it: Any?) {
        // No dialog is shown while the top activity class is VideoCallActivity, or when no fragment manager is
        // available.
        if (it != VideoCallActivity::class && guideState.value == GuideState.CLAIM_VIDEO_CARD) {
            val fragmentManager = TopActivity.currentFragmentManager ?: return
            // Dismissing the card moves the guide to HIGH_QUALITY_CALL, whose handler starts the
            // preview after 200 ms.
            VideoCardDialog().apply {
                dismissListener = {
                    guideState.updateState { GuideState.HIGH_QUALITY_CALL }
                }
            }.show(fragmentManager, "VideoCardDialog")
        }
    }

}
