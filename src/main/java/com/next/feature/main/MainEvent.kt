package com.next.feature.main

import app.reward.VideoCardInfos
import app.ui.matched.MainTabInfo
import com.next.base.ui.framework.UiMarker
import com.next.data.model.im.Activity
import com.next.feature.main.channel.state.MissionState

/**
 * What MainViewModel posts to the main screen and its tabs.
 */
sealed class MainEvent : UiMarker() {

    /** The bottom tabs to show, in order. */
    data class InitTabs(val tabs: ArrayList<MainTabInfo>) : MainEvent()

    data class ShowActivity(val activity: Activity) : MainEvent()

    data class ShowChargeSuccessDialog(val coin: Long) : MainEvent()

    /** The user must fill in the profile again (no device record or a rejected review). */
    object EmptyEvent : MainEvent()

    data class UpdateLimitedTimeMission(val event: VideoCardInfos, val missionState: MissionState) : MainEvent()

    data class ShowAiImageNotify(val message: String, val isSuccess: Boolean, val code: Int, val link: String?) : MainEvent()

    /** Floating events changed, so the swipe cards reload theirs. */
    object HasFloatingEvents : MainEvent()
}
