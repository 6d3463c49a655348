/*
 * Loads the top-up dialog configuration for every RechargeDialogScene, then the event
 * configuration, and holds both in state flows that screens observe. fetchEvents fills
 * sceneConfigs first, because every countdown duration is read from it, then publishes the event
 * data and starts the per-scene countdowns. Each deadline is persisted in UserStore, so a
 * countdown saved on the same day resumes across restarts. startCountdown sets the remaining time
 * in countdownFlows, activateCountdown ticks it down once a second on the shared IO scope, and
 * visibleScenes plus visibilityEvents tell observers when a scene starts or expires.
 */
package com.next.repository.repo.event

import app.bean.RechargeDialogData
import appcontext.AppContextHolder
import app.beauty.AppUtils
import app.paging.Failure
import app.paging.Success
import app.reward.AccountLoginEvents
import app.reward.IntimacyGiftInfo
import app.reward.ReturnRewardInfo
import app.reward.WeeklyCardEvent
import app.storage.impl.UserStore
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.getAppLog
import com.next.data.model.event.CheckInInfos
import com.next.data.model.goods.RechargeDialogScene
import com.next.repository.repo.goods.GoodsRepositoryProvider
import flow.ServiceLocator
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.next.base.common.datetime.CalendarDates
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * 预加载活动相关数据并持有
 */
object EventDataCenter {
    /**
     * Nothing in this object cancels the scope, so launched countdown loops run until they reach
     * zero.
     */
    private val scope = CoroutineScope(Dispatchers.IO + AppUtils.createDefault())
    /**
     * Lazy, so the ServiceLocator lookup waits until the first fetch rather than happening at
     * object initialisation.
     */
    private val eventRepo by lazy {
        ServiceLocator.get(AppContextHolder.appContext, EventRepositoryProvider::class.java).getEventRepository()
    }

    private val goodsRepo by lazy {
        ServiceLocator.get(AppContextHolder.appContext, GoodsRepositoryProvider::class.java).getGoodsRepository()
    }

    /**
     * Replaced only when the event config carries returnRewardInfo; otherwise it keeps the default
     * instance.
     */
    private val vipInfoState = MutableStateFlow(ReturnRewardInfo())
    val vipInfoFlow = vipInfoState.asStateFlow()

    private val checkInInfoState = MutableStateFlow(CheckInInfos())
    val checkInInfoFlow = checkInInfoState.asStateFlow() // 签到活动信息

    val bannerState = MutableStateFlow(WeeklyCardEvent())
    val bannerFlow = bannerState.asStateFlow()

    private val eventState = MutableStateFlow(IntimacyGiftInfo())
    val eventStateFlow = eventState.asStateFlow()

    /**
     * Has no replay, so an emission made while nothing collects is dropped; observers treat each
     * true as a cue to re-check scene state.
     */
    val visibilityEvents = MutableSharedFlow<Boolean?>()

    /**
     * Read once from UserStore when the object is created. The JvmName keeps the generated setter
     * from clashing with setCloseCount(Int), which updates eventState's totalNum and leaves this
     * property unchanged.
     */
    @set:JvmName("assignCloseCount")
    var closeCount = UserStore.getTopUpDialogCount()
    /**
     * Negative counts clamp to zero: -3 stores 0, and 5 stores 5.
     */
    fun setCloseCount(count: Int) {
        eventState.update {
            it.copy(totalNum = if (count < 0) 0 else count)
        }
    }

    /**
     * A concurrent map because it is filled on an IO coroutine and read from other threads; a
     * scene whose fetch failed has no entry, which makes its duration 0.
     */
    private val sceneConfigs = ConcurrentHashMap<RechargeDialogScene, RechargeDialogData>()

    fun getSceneConfigs(): Map<RechargeDialogScene, RechargeDialogData> = sceneConfigs

    /** The per-scene dialog data, for the top-up dialogs that read and store what they fetched. */
    val rechargeDialogCache: MutableMap<RechargeDialogScene, RechargeDialogData> get() = sceneConfigs
    /**
     * Holds one flow per scene with the remaining milliseconds; created on demand so it can be
     * collected before any countdown starts.
     */
    private val countdownFlows = ConcurrentHashMap<RechargeDialogScene, MutableStateFlow<Long>>()

    /**
     * No entry means the scene's countdown has not been shown yet, true means it is shown and
     * ticking, and false means it has expired.
     */
    private val visibleScenes = ConcurrentHashMap<RechargeDialogScene, MutableStateFlow<Boolean?>?>()

    /** Each shown scene's visibility, the same map the countdowns fill. */
    val sceneStates: Map<RechargeDialogScene, MutableStateFlow<Boolean?>?> get() = visibleScenes

    fun saveDeadline(scene: RechargeDialogScene, deadline: Long) {
        when (scene) {
            RechargeDialogScene.Repurchase -> UserStore.getWriter()
                .putLong(deadline, "top_up_repurchase_deadline_ms")

            RechargeDialogScene.Retain -> UserStore.getWriter()
                .putLong(deadline, "top_up_retain_deadline_ms")

            RechargeDialogScene.First -> UserStore.getWriter()
                .putLong(deadline, "top_up_first_deadline_ms")
        }
    }

    fun fetchEvents(onEvents: (AccountLoginEvents) -> Unit = {}, onError: () -> Unit = {}) {
        scope.launch {
            // The await makes all scene configs load before the event config and the countdowns
            // that read their durations; failed scene fetches are skipped and leave any earlier
            // entry.
            async {
                RechargeDialogScene.values().forEach { scene ->
                    when (val result = goodsRepo.getRechargeDialogGoods(scene)) {
                        is Success -> sceneConfigs[scene] = result.value
                        else -> {}
                    }
                }
            }.await()
            val result = eventRepo.fetchEventConfig()
            when (result) {
                is Success -> {
                    val events = result.value
                    events.returnRewardInfo?.let { rewardInfo ->
                        vipInfoState.value = rewardInfo
                    }
                    events.checkInInfosV2?.let { checkInInfosV2 ->
                        checkInInfoState.value = checkInInfosV2
                    }
                    events.weeklyCardEvent?.let { weekly ->
                        bannerState.value =
                            weekly.copy(enabled = true)
                    }
                    events.intimacyGiftInfo?.let { gift ->
                        eventState.value = gift
                    }
                    // Retain passes invisible, so it gets a deadline and a flow even with a zero
                    // duration; the remaining time is then 0 and nothing ticks.
                    startCountdown(RechargeDialogScene.First)
                    startCountdown(RechargeDialogScene.Retain, true)
                    // Once the repurchase flag is set for today, no Repurchase countdown is
                    // started.
                    val repurchased = UserStore.getReader().getBoolean("is_repurchased_today", false)
                    if (!repurchased) {
                        startCountdown(RechargeDialogScene.Repurchase)
                    }
                    onEvents(events)
                    visibilityEvents.emit(true)
                }

                else -> {}
            }

            when (result) {
                is Failure -> {
                    // Cancellation and network errors stay silent; any other failure calls onError
                    // on the scope's IO thread.
                    if (result.error !is CancellationException && result.error !is NetException)
                        onError()
                }

                else -> {}
            }
        }
    }

    private fun startCountdown(scene: RechargeDialogScene, invisible: Boolean = false, force: Boolean = false) {
        val duration = getSceneDuration(scene)
        // A zero duration comes from a missing config or a null countdownMs, and it skips the
        // countdown unless invisible is set.
        if (duration == 0L && !invisible) {
            getAppLog().debug("EventDataCenter","$scene don't need countdown !")
            return
        }

        // force lets activateCountdown restart a countdown that is still running once its save day
        // has passed.
        if (isCountdownActive(scene) && !force) {
            getAppLog().warn("EventDataCenter","Countdown for $scene already running !")
            return
        }

        val storedDeadline = getDeadline(scene)
        // A fresh deadline is written when none is stored or when CalendarDates.isSameDayAsTime rejects its save moment.
        // Removing the visibleScenes entry lets activateCountdown run for the new period. Example:
        // now 1_000_000 and duration 600_000 give deadline 1_600_000.
        val deadline = if(storedDeadline == 0L || !isDeadlineToday(scene)) {
            visibleScenes.remove(scene)
            (System.currentTimeMillis() + duration).also { saveDeadline(scene, it) }.also {
                getAppLog().info("EventDataCenter","Save deadline for $scene, deadline: $it")
            }
        } else storedDeadline.also {
            getAppLog().info("EventDataCenter","Resuming countdown for $scene, deadline: $it")
        }

        // Remaining time is clamped at zero, so a deadline of 1_600_000 read at 1_700_000 gives 0
        // rather than -100_000, and isCountdownActive then reports false.
        var remainingTime = deadline - System.currentTimeMillis()
        if (remainingTime < 0) remainingTime = 0L
        countdownFlows.getOrPut(scene) {
            MutableStateFlow(0L)
        }.apply {
            update { remainingTime }
            getAppLog().info("EventDataCenter","$scene remaining: ${remainingTime}ms")
            // Only a positive remaining time starts the ticking loop.
            if (remainingTime > 0)
                activateCountdown(scene)
        }
    }

    /**
     * startCountdown treats a 0 result as no stored deadline.
     */
    fun getDeadline(scene: RechargeDialogScene) = when (scene) {
        RechargeDialogScene.Repurchase -> UserStore.getReader()
            .getLong("top_up_repurchase_deadline_ms")

        RechargeDialogScene.Retain -> UserStore.getReader().getLong("top_up_retain_deadline_ms")
        RechargeDialogScene.First -> UserStore.getReader().getLong("top_up_first_deadline_ms")
    }

    fun isDeadlineToday(scene: RechargeDialogScene): Boolean {
        // The save moment is recovered as the deadline minus the current duration: deadline
        // 1_600_000 and duration 600_000 give 1_000_000. If the configured duration changed since
        // the save, this moment shifts by the difference.
        val saveDate = getDeadline(scene) - getSceneDuration(scene)
        val defaultCalendar = Calendar.getInstance(TimeZone.getDefault())
        return CalendarDates.isSameDayAsTime(defaultCalendar, saveDate)
    }

    fun getCountdownFlow(scene: RechargeDialogScene): StateFlow<Long> =
        countdownFlows.getOrPut(scene) { MutableStateFlow(0L) }

    /** Whether the scene's countdown still has time left. */
    fun isCountdownActive(scene: RechargeDialogScene): Boolean = (countdownFlows[scene]?.value ?: 0L) > 0L

    /**
     * Paid users are checked only against Repurchase, and others against First and then Retain.
     * The first scene whose data entry for closeCount has non-empty channels wins, and null means
     * none did.
     */
    fun matchScene(isPaid: Boolean): RechargeDialogScene? {
        val scenesToCheck = if (isPaid) {
            listOf(RechargeDialogScene.Repurchase)
        } else {
            listOf(RechargeDialogScene.First, RechargeDialogScene.Retain)
        }

        for (scene in scenesToCheck) {
            val sceneData = sceneConfigs[scene] ?: continue
            val closeCountData = sceneData.data?.get(closeCount)
            if (closeCountData?.channels?.isNotEmpty() == true) {
                getAppLog().info("EventDataCenter","Matched scene: $scene for closeCount: $closeCount (isPaid: $isPaid)")
                return scene
            }
        }
        getAppLog().warn("EventDataCenter","No scene matched for closeCount: $closeCount (isPaid: $isPaid)")
        return null
    }

    fun activateCountdown(scene: RechargeDialogScene) {
        // A deadline saved on another day is replaced through a forced restart, which also clears
        // the scene's visibleScenes entry.
        if (!isDeadlineToday(scene)) {
            startCountdown(scene, force = true)
        }
        // Read after the possible restart so it sees the newly saved deadline.
        var deadline = getDeadline(scene)
        val flow = countdownFlows[scene] ?: return
        // Any entry, true or false, means the loop for this period already started or finished, so
        // no second loop is launched.
        if (visibleScenes[scene] != null) {
            getAppLog().warn("EventDataCenter","$scene is not visible !")
            return
        }
        val remaining = flow.value
        if (remaining > 0) {
            val what = getSceneDuration(scene)
            // A flow within one second of the full duration counts as fresh, and its deadline is
            // re-based to now. With duration 600_000, 599_500 re-bases and 598_000 does not.
            if (flow.value >= what - 1000) {
                deadline = (System.currentTimeMillis() + what).also { saveDeadline(scene, it) }
                scope.launch {
                    visibilityEvents.emit(true)
                }
            }
            visibleScenes[scene] = MutableStateFlow(true)
        }
        // Pushes the remaining time every second. At zero it marks the scene false and emits, so a
        // flow that is already 0 expires on the first pass.
        scope.launch {
            while (true) {
                if (!isActive) return@launch
                var timeLeft = deadline - System.currentTimeMillis()
                if (timeLeft < 0) timeLeft = 0
                flow.update { timeLeft }
                if (timeLeft <= 0) {
                    visibleScenes[scene] = MutableStateFlow(false)
                    visibilityEvents.emit(true)
                    break
                }
                delay(1000)
            }
            getAppLog().debug("EventDataCenter","$scene countdown finished !")
        }
    }

    /**
     * Returns 0 when the scene has no config or its countdownMs is null.
     */
    fun getSceneDuration(scene: RechargeDialogScene) =
        sceneConfigs[scene]?.countdownMs ?: 0L
}
