package com.next.feature.main

import app.asset2.AiImageGenerationNotifyEvent
import com.next.app.MainActivity
import com.next.base.common.activity.TopActivity
import com.next.base.ui.framework.BaseViewModel
import com.next.data.event.publish.EventFlows
import com.next.data.event.publish.StateStore
import com.next.data.model.user.ReviewStatus
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.channel.state.MissionState
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.event.EventRepository
import com.next.repository.repo.feedback.FeedbackRepository
import com.next.repository.repo.mainpager.MainPagerRepository
import com.next.repository.repo.user.UserInfoRepo
import appcontext.AppContextHolder
import app.paging.Result2
import app.paging.Success
import app.storage.impl.DeviceStore
import app.ui.matched.MainTabInfo

/**
 * Supplies the main screen's bottom tabs, turns app-wide event flows and user updates into
 * MainEvent states, and handles the Idle and Loading intents.
 */
class MainViewModel(
    val mainPagerRepo: MainPagerRepository, val eventRepo: EventRepository,
    val feedbackRepo: FeedbackRepository, val userInfoRepo: UserInfoRepo
) : BaseViewModel<MainIntent, MainEvent>() {

    /**
     * Built once per view model. Tabs carry ids 0, 2 and 3, each with selected and unselected hex
     * colours, two icons, an optional animation folder and file, a name and a deep link on
     * baseUrl.
     */
    val tabs = run {
        val baseUrl = "next://" + "www." + "appsite.example"
        // listOf(6, 7) does not contain 1, so this is true and every tab gets the "img" folder and
        // its own json file.
        val showAnimation = !listOf(6, 7).contains(1)
        arrayListOf(
            MainTabInfo(
                0, AppContextHolder.context.getColor(R.color.color_7159F5).toHexColor(),
                AppContextHolder.context.getColor(R.color.color_b2b2b2).toHexColor(), R.drawable.main_bar_explore_normal,
                R.drawable.main_bar_explore_selected,
                if (showAnimation) "img" else null,
                if (showAnimation) "channel.json" else null,
                "channel_list",
                "$baseUrl?page=main&tab=channel_list"
            ),
            MainTabInfo(
                2, AppContextHolder.context.getColor(R.color.color_7159F5).toHexColor(),
                AppContextHolder.context.getColor(R.color.color_b2b2b2).toHexColor(), R.drawable.main_bar_chat_normal,
                R.drawable.main_bar_chat_selected,
                if (showAnimation) "img" else null,
                if (showAnimation) "msg.json" else null,
                "message", "$baseUrl?page=main&tab=message"
            ),
            MainTabInfo(
                3, AppContextHolder.context.getColor(R.color.color_7159F5).toHexColor(),
                AppContextHolder.context.getColor(R.color.color_b2b2b2).toHexColor(), R.drawable.main_bar_me_normal,
                R.drawable.main_bar_me_selected,
                if (showAnimation) "img" else null,
                if (showAnimation) "me.json" else null,
                "me", "$baseUrl?page=main&tab=me"
            )
        )
    }

    init {

        // Each activity info received is passed on unchanged as a ShowActivity state.
        EventFlows.Activity.activityInfo.collectLastWithScope {
            postState(MainEvent.ShowActivity(it))
        }

        // Both the mission event and the mission reward flow trigger a fresh fetch of the event
        // list, so the posted mission state is recomputed from the server result rather than from
        // the flow value.
        EventFlows.Activity.limitedTimeMissionEvent.collectLastWithScope {
            launchFlow { getOLVideoCardInfoMission() }
        }

        EventFlows.Activity.limitedTimeMissionReward.collectLastWithScope {
            launchFlow { getOLVideoCardInfoMission() }
        }

        EventFlows.Wallet.rechargeSucNotify.collectLastWithScope {
            // Null recharge notifications are ignored, and only the coin amount reaches the
            // dialog.
            if (it != null) postState(MainEvent.ShowChargeSuccessDialog(it.coin))
        }

        // The user-update listener is registered only when the user check is enabled.
        if (BusinessUtils.isUserCheckEnabled()) {
            AccountCenterHolder.accountCenter.onUserUpdate {
                launchFlow {
                    val userInfoResult = userInfoRepo.getUser()
                    val ui =
                        userInfoResult.getOrNull() ?: return@launchFlow // 用户信息为空，不处理
                    // EmptyEvent is posted when the stored device value is blank or the user's
                    // review was rejected. A failed or empty user fetch returns above without
                    // posting anything.
                    if (DeviceStore.instance.get()
                            .isBlank() || ui.reviewStatus == ReviewStatus.REJECTED
                    ) {
                        postState(MainEvent.EmptyEvent)
                    }
                }
            }
        }


    }

    /**
     * The format width of 6 is only a minimum. An opaque ARGB colour such as 0xFF7159F5 formats as
     * "#FF7159F5", keeping the alpha byte.
     */
    fun Int.toHexColor(): String {
        return String.format("#%06X", this)
    }

    /**
     * Holds a push that arrived while the main screen was stopped or not on top. A newer push
     * overwrites it, and it is cleared once shown.
     */
    var pendingPush: AiImageGenerationNotifyEvent? = null

    /**
     * isMissionActive is reset to true on each progress entry, so only the last entry decides
     * between ACTIVE and EXPIRED. Example: entries A (reached, received) and B (not reached) give
     * ACTIVE. If both are reached and received, the result is EXPIRED. Any reached entry that is
     * not yet received posts COMPLETED at once. Null or empty progress gives ACTIVE, and a failed
     * fetch posts nothing.
     */
    suspend fun getOLVideoCardInfoMission() {
        val result = eventRepo.fetchEventList()
        if (result is Success) {
            val event = result.value
            var isMissionActive = true
            event.progress?.forEach {
                isMissionActive = true
                if (it.isTargetReached(event.accMinutes)) {
                    if (!it.received) { // 有可以领取福利的
                        postState(
                            MainEvent.UpdateLimitedTimeMission(
                                event,
                                MissionState.COMPLETED
                            )
                        )
                        return
                    }
                    isMissionActive = false
                }
            }
            if (isMissionActive) { // 全部领取了，但是没有达到最后一个任务
                postState(MainEvent.UpdateLimitedTimeMission(event, MissionState.ACTIVE))
            } else { // 全部领完了
                postState(MainEvent.UpdateLimitedTimeMission(event, MissionState.EXPIRED))
            }
        }
    }

    // Shows a pending push once the main screen is in front again, and shows or queues new pushes
    private suspend fun initCollection() {
        TopActivity.isStopped.collectWithScope { isBackground ->
            if (!isBackground && TopActivity.currentActivity is MainActivity) {
                val push = pendingPush
                if (push != null) {
                    val message = push.message
                    if (message != null) {
                        postState(MainEvent.ShowAiImageNotify(message, push.isSuccess, push.code, push.link))
                    }
                    pendingPush = null
                }
            }
        }
        // If collecting throws ExceptionInInitializerError, the top activity is refreshed and the
        // current activity, if any, is routed to "splash".
        try {
            EventFlows.User.userUpdate.collectWithScope { push ->
                if (!push.message.isNullOrEmpty() && !push.consumed) {
                    // The current stopped value decides whether to show the push now or keep it
                    // until the screen returns.
                    val isBackground = TopActivity.isStopped.value
                    if (!isBackground && TopActivity.currentActivity is MainActivity) {
                        val message = push.message
                        if (message != null) {
                            postState(MainEvent.ShowAiImageNotify(message, push.isSuccess, push.code, push.link))
                        }
                    } else {
                        pendingPush = push
                    }
                }
            }
        } catch (e: ExceptionInInitializerError) {
            TopActivity.refresh()
            TopActivity.currentActivity?.let {
                Router.navigate(it, "splash", null)
            }
        }
    }

    /**
     * Merges the page states into the shared StateStore entries by scene. Blank scenes are
     * skipped, and a repeated scene keeps the later item. An empty or null list clears every
     * entry, while a failed request leaves the store unchanged.
     */
    suspend fun loadRedDot() {
        val result = mainPagerRepo.getPageState()
        if (result is Success) {
            val list = result.value
            val map = StateStore.entries
            if (list.isNullOrEmpty()) {
                map.clear()
                // toMap publishes a new copy, so later changes to entries do not alter the
                // published value.
                StateStore.state.value = map.toMap()
            } else {
                list.forEach {
                    val scene = it.scene
                    if (scene.isNotBlank()) {
                        map[scene] = it
                    }
                }
                StateStore.state.value = map.toMap()
            }
        }
    }

    override fun handleIntent(intent: MainIntent) {
        when (intent) {
            is MainIntent.Idle -> launchFlow {
                postState(MainEvent.InitTabs(tabs))
                initCollection()
                loadRedDot()
            }
            is MainIntent.Loading -> launchFlow { getOLVideoCardInfoMission() }
        }
    }
}
