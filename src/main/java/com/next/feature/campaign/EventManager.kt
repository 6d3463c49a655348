/*
 * Shows a queue of popups (update, return reward, check-in, permission tips, first top-up and
 * others) one at a time on the top activity. init fetches events, fills eventQueue and calls
 * executeEventQueue. That call publishes the head of the queue into queueTrigger, and a collector
 * on queueFlow opens the matching dialog or page. onEventConsumed removes the head once its type
 * is reported and publishes the next one. Watchers on TopActivity retry the head when it was
 * dropped for lack of a usable activity. A fragment callback starts recharge countdowns, and
 * logout resets the state so init can run again.
 */
package com.next.feature.campaign

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import appcontext.AppContextHolder
import app.beauty.AppUtils
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.common.activity.TopActivity
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.corelib.log.appLog
import com.next.base.mediator.isp.EventType
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.BaseActivity
import com.next.data.model.event.CheckInInfo
import com.next.data.model.event.CheckInInfos
import com.next.data.model.goods.RechargeDialogScene
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.updater.UpdateHelper
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.event.EventDataCenter
import flow.ServiceLocator
import app.marker2.Supplier
import app.reward.ReturnRewardInfo
import app.storage.impl.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.next.base.common.datetime.CalendarDates
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

object EventManager {
    /**
     * Uses the Main dispatcher, so the collectors, the queue publishing and the delayed countdown
     * activation all run on the main thread, where fragment transactions are made.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** The name callers reach this object by (EventManager.instance). */
    val instance: EventManager get() = this

    init {
        // 监听登出状态清空订阅
        AccountCenterHolder.accountCenter.onLogout(ProcessLifecycleOwner.get().lifecycle.coroutineScope) {
            // Clearing initialized lets the next init call rebuild everything. The three jobs are
            // cancelled so that this rebuild does not add a second set of collectors.
            // callbacksRegistered is left as it is, so the fragment callbacks are not registered
            // twice.
            initialized = false
            eventQueue.clear()
            eventInProgress = false
            queueTrigger.value = null
            queueStateJob?.cancel()
            activityStateJob?.cancel()
            topActivityJob?.cancel()
        }
    }

    /**
     * Holds the head that should be shown; null means nothing is pending. A StateFlow does not
     * re-emit a value equal to its current one, and Pair compares by content. So the same head can
     * only be shown again after the value has been reset to null in between.
     */
    private val queueTrigger = MutableStateFlow<Pair<EventType, Any?>?>(null) // 队列刷新触发器
    private val queueFlow = queueTrigger.asStateFlow()
    /**
     * Pending events in display order, each pairing a type with optional extra data. Index 0 is
     * the event being shown or about to be shown.
     */
    @JvmField val eventQueue = CopyOnWriteArrayList<Pair<EventType, Any?>>()
    /**
     * Set when a head is published. Cleared when that head is consumed, or when it is dropped
     * because no activity can show it.
     */
    private var eventInProgress = false // 标记当前事件是否正在处理中
    private var queueStateJob: Job? = null // 队列状态监听获取
    private var activityStateJob: Job? = null // 当前Activity状态监听
    private var topActivityJob: Job? = null // 顶层Activity状态监听
    private var initialized = false // 标记是否已初始化
    private var callbacksRegistered = false // 标记dialog监听是否已注册

    /**
     * 执行事件队列
     * - 只有当有前台activity & 队列不为空时才可消费
     */
    @Synchronized
    fun executeEventQueue() {
        // The lock covers only the launch; the body runs later on the main thread. It never
        // removes items: it only republishes eventQueue[0], or null when the queue is empty.
        // Removal happens only in onEventConsumed.
        scope.launch {
            if (eventQueue.isNotEmpty()) {
                eventInProgress = true
                ServiceLocator.updateState(queueTrigger) {
                    eventQueue[0]
                }
            } else {
                ServiceLocator.updateState(queueTrigger) {
                    null
                }
            }
        }
    }

    /**
     * 初始化事件队列
     */
    @Synchronized
    fun init() {
        // Repeated calls return here until a logout resets the flag.
        if (initialized) return

        // 监听事件队列状态，展示所有弹窗事件
        queueStateJob = scope.launch {
            queueFlow.collectLatest { pair ->
                val fragmentManager = TopActivity.currentFragmentManager
                val activity = TopActivity.currentActivity

                // Showing is skipped when there is no fragment manager, the activity is not a
                // BaseActivity, or the state is already saved, since a fragment commit after the
                // state is saved throws. The head stays in the queue and the trigger returns to
                // null. For example, if the app is backgrounded, the watchers below publish the
                // same head again once the activity is back in the foreground.
                if (fragmentManager == null || activity !is BaseActivity || fragmentManager.isStateSaved) {
                    if (pair != null) {
                        eventInProgress = false
                        queueTrigger.value = null
                    }
                    return@collectLatest
                }

                // A null value, whether initial or cleared, falls through to the empty else branch
                // and shows nothing.
                when (pair?.first) {
                    EventType.RETURN -> {
                        val returnRewardInfo = EventDataCenter.vipInfoFlow.value as ReturnRewardInfo
                        UserReturnRewardDialog(returnRewardInfo).show(
                            fragmentManager,
                            "user_return_reward"
                        )
                    }

                    EventType.CHECK_IN -> {
                        // The check-in, retain top-up, new-user task and first top-up events need
                        // an activity that implements Supplier. On any other activity they are
                        // consumed at once, so the queue moves on instead of stalling.
                        if (activity is Supplier<*>) {
                            val checkInInfo = EventDataCenter.checkInInfoFlow.value as CheckInInfos
                            val dialog = CheckInDialog(checkInInfo)
                            dialog.show(fragmentManager, "check_in_dialog")
                        } else onEventConsumed(EventType.CHECK_IN)
                    }

                    EventType.TOP_UP_RETAIN -> {
                        if (activity is Supplier<*>) {
                            Router.showTopUpDialog(
                                fragmentManager,
                                "topup_retain",
                                "auto",
                                "active_launch" to true
                            )
                        } else onEventConsumed(EventType.TOP_UP_RETAIN)
                    }

                    EventType.NEW_USER_TASK -> {
                        if (activity is Supplier<*>) {
                            val bundle =
                                Router.getRouteCenter().showFragment(fragmentManager, "new_user_task_dialog", "new_user_task_dialog", false)
                            bundle.putString("from", "auto")
                            bundle.build()
                        } else onEventConsumed(EventType.NEW_USER_TASK)
                    }

                    EventType.UPDATE -> {
                        // The update and permission-tips events show on any BaseActivity, with no
                        // Supplier check.
                        UpdateHelper.showUpdateDialog(activity)
                    }

                    EventType.RATE -> {
                        // The second element carries the rating page's jump link. If it is not a
                        // String, nothing opens and nothing is consumed here.
                        val jumpLink = pair?.second as? String
                        jumpLink?.let { link ->
                            Router.openFragmentPage(
                                fragmentManager,
                                "rating",
                                "rating",
                                true,
                                "jump_link" to link
                            )
                        }
                    }

                    EventType.TOP_UP_FIRST -> {
                        if (activity is Supplier<*>) {
                            Router.showTopUpDialog(fragmentManager, "topup_first", "auto")
                        } else onEventConsumed(EventType.TOP_UP_FIRST)
                    }
                    EventType.IN_APP_PERMISSION_TIPS -> {
                        InAppPermissionTipsDialog().show(fragmentManager, "in_app_permission_tips")
                    }
                    else -> {

                    }
                }
            }
        }

        // 监听顶层Activity状态获取，处理最前沿队列执行状态
        topActivityJob = scope.launch {
            // When the top activity returns to the foreground, this reruns the queue, provided no
            // event is in progress and items are still waiting.
            TopActivity.isStopped.collectLatest { isStopped ->
                // 当活动返回前台时，如果队列不为空且未执行中，则消费队列
                if (initialized && !isStopped && !eventInProgress && eventQueue.isNotEmpty()) {
                    executeEventQueue()
                }
            }
        }

        // 监听当前Activity状态获取，处理最前沿队列执行状态
        activityStateJob = scope.launch {
            // Does the same when the current activity class changes, for example after a switch to
            // an activity that implements Supplier.
            TopActivity.currentActivityClassFlow.collectLatest { _ ->
                // 当前Activity变化时，如果队列不为空且未执行中，则消费队列
                if (initialized && !eventInProgress && eventQueue.isNotEmpty()) {
                    executeEventQueue()
                }
            }
        }

        /**
         * dialog 监听
         */
        if (!callbacksRegistered) LifecycleDispatcher.registerFragmentCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(
                fm: FragmentManager,
                f: Fragment,
                savedInstanceState: Bundle?,
            ) {
                // Reacts only to BaseDialogFragment instances, mapping the dialog name to a
                // recharge scene. Names not listed return early, and no countdown starts for them.
                if (f !is BaseDialogFragment) return

                val scene = when (f.getDialogName()) {
                    "topup_first" -> {
                        // This branch is for uncertified users. If the First countdown is not
                        // active, it stores 0 under the deadline key before the countdown is
                        // activated below.
                        if (!EventDataCenter.isCountdownActive(RechargeDialogScene.First) && !BusinessUtils.isCertified()) {
                            UserStore.getWriter().putLong(0L, "top_up_first_deadline_ms")
                        }
                        RechargeDialogScene.First
                    }

                    "topup_retain" -> {
                        if (!EventDataCenter.isCountdownActive(RechargeDialogScene.Retain) && !BusinessUtils.isCertified()) {
                            UserStore.getWriter().putLong(0L, "top_up_retain_deadline_ms")
                        }
                        RechargeDialogScene.Retain
                    }

                    "topup_repurchase" -> {
                        // Only certified users reset the repurchase state here. This clears the
                        // repurchased-today flag and stores 0 under the deadline key.
                        if (!EventDataCenter.isCountdownActive(RechargeDialogScene.Repurchase) && BusinessUtils.isCertified()) {
                            UserStore.getWriter().putBoolean("is_repurchased_today", false)
                            UserStore.getWriter().putLong(0L, "top_up_repurchase_deadline_ms")
                        }
                        RechargeDialogScene.Repurchase
                    }

                    "wallet", "topup_wallet" -> {
                        // The wallet scene depends on certification: certified users get
                        // Repurchase and the rest get Retain. Either way, the shown-dialog count
                        // is reset when that scene's countdown is inactive. Uncertified users
                        // (Retain), and users who have already repurchased today, return without a
                        // countdown.
                        val walletScene =
                            if (BusinessUtils.isCertified()) RechargeDialogScene.Repurchase else RechargeDialogScene.Retain
                        if (!EventDataCenter.isCountdownActive(walletScene)) {
                            UserStore.getWriter().putInt(0, "show_top_up_dialog_count")
                        }
                        // 钱包页只在复购场景且今日未复购时激活倒计时
                        if (walletScene != RechargeDialogScene.Repurchase ||
                            UserStore.getReader().getBoolean("is_repurchased_today", false)
                        ) return
                        RechargeDialogScene.Repurchase
                    }

                    else -> return
                }

                scope.launch {
                    // The countdown is activated 1000 ms after the dialog is created. This runs on
                    // the shared scope, so it still happens if the dialog closes sooner.
                    delay(1000)
                    EventDataCenter.activateCountdown(scene)
                }
            }
        })

        // Keeps re-initialisation after a logout from registering a second set of fragment
        // callbacks.
        callbacksRegistered = true

        // 拉取全量事件
        EventDataCenter.fetchEvents(onEvents = { event ->
            /** 检查更新 */
            if (UpdateHelper.isUpdateAvailable()) {
                // The order of the add calls sets the display order: update, return reward,
                // check-in, permission tips, then first top-up.
                eventQueue.add(EventType.UPDATE to null)
            }

            /** 回归活动 */
            event.returnRewardInfo?.let {
                eventQueue.add(EventType.RETURN to null)
            }

            /** 签到 */
            event.checkInInfosV2?.let { checkInInfos ->
                if (!BusinessUtils.isFirstOrFourthType() && ((checkInInfos.items.isNotEmpty() && checkInInfos.items.firstOrNull { info ->
                        info.day == checkInInfos.day && info.getCheckState() == CheckInInfo.CheckState.UNCLAIMED
                    } != null) || !checkInInfos.todayChecked)
                ) {
                    eventQueue.add(EventType.CHECK_IN to null)
                }
            }

            /** 查询当前应用权限状态（缺少一项都需要展示弹窗，如果没权限就应该先行征求同意） */
            // 获取用户权限 （相机，麦克风， 通知）
            val permissions =
                listOf(PermissionCompat.camera, PermissionCompat.micro, PermissionCompat.postNotification)

            val denied = permissions.any { perm ->
                !PermissionRequests.isPermissionGranted(
                    AppContextHolder.context,
                    perm.permissionName()
                )
            }

            if (denied) {
                // A single missing permission among camera, microphone and notifications is enough
                // to queue the tips dialog.
                eventQueue.add(EventType.IN_APP_PERMISSION_TIPS to null)
            }

            /** 首次充值 */
            if (EventDataCenter.getSceneConfigs()[RechargeDialogScene.First] != null && !BusinessUtils.isCertified() &&
                BusinessUtils.isMale() && !BusinessUtils.isFirstOrFourthType() && !CalendarDates.isSameDayAsTime(
                    Calendar.getInstance(),
                    UserStore.getReader().getLong("last_show_top_up_first_time")
                ) && !AppConfigHelper.isRwEnabled() && (EventDataCenter.getSceneDuration(RechargeDialogScene.First) <= 0L ||
                        EventDataCenter.getCountdownFlow(RechargeDialogScene.First).value != 0L)
            ) {
                // Reached only when all of these hold: the First scene has a config, the user is
                // uncertified and male and outside the first and fourth types, the dialog was not
                // shown today, and the flag from isRwEnabled is off. The First scene must also
                // either have no positive duration or a countdown value other than 0.
                AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
                // The remote flag defaults to true. When it is false, the dialog is not queued and
                // only its countdown is started.
                if (ConfigManager.getConfig("buss", "app_config")
                        .getBoolean("show_first_top_up_dialog_on_enter_enabled", true)
                ) {
                    eventQueue.add(EventType.TOP_UP_FIRST to null)
                } else {
                    EventDataCenter.activateCountdown(RechargeDialogScene.First)
                }
            }

            appLog.info("EventManager", "EventQueue --> $eventQueue")
            executeEventQueue()
        })

        // 标记初始化完成
        initialized = true
    }

    /**
     * 标记某个事件已被消费
     *
     * @param type 事件类型
     */
    @Synchronized
    fun onEventConsumed(type: EventType) {
        // Only the current head can be consumed. A call with an empty queue or another type is
        // ignored, so a late report cannot remove a different event. After removal, the next head
        // is published right away.
        if (eventQueue.isNotEmpty() && type == eventQueue.first().first) {
            eventInProgress = false
            eventQueue.removeAt(0)
            executeEventQueue()
        }
    }
}
