/*
 * Keeps one floating window of campaign entry icons (first top-up, repurchase) per activity,
 * choosing which icons to show from the current page and the user's state, and placing the window
 * on screen. The init block subscribes to user info, to visibility events and to recharge-success
 * events. These either remove entries of one type from every window or rebuild the current
 * activity's entries through refreshEntries. refreshEntries reads the top activity's page name,
 * moves the window through FloatWindowUtil.windowRecords and updateViewLayout, and fills the list
 * through the add helpers. The shared offsetX and offsetY hold the last position and are reused by
 * every window and by the keyboard callback.
 */
package com.next.feature.campaign.floatwindow

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.next.base.common.activity.TopActivity
import com.next.base.common.utils.SoftKeyboardUtils
import com.next.base.mediator.isp.FloatEventType
import com.next.base.mediator.isp.GuideState
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.framework.BaseFragment
import com.next.base.ui.util.floatwindow.FloatWindowUtil
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.data.event.publish.EventFlows
import com.next.data.model.goods.RechargeDialogScene
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.account.AccountRepository
import com.next.repository.repo.config.ConfigRepository
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.event.EventDataCenter
import app.contract.GuideStateStore as GuideService
import com.next.base.ui.util.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.bean.RewardTiersKt as RechargeTiers
import service.ServiceRegistry
import storage.KvStore
import util.Dimens
import java.util.ArrayList

@SuppressLint("StaticFieldLeak")
object EventWindowComponent : BaseFloatWindowComponent<EventFloatWindow>() {

    /**
     * Written only by the visibility collector, where a null event counts as false; onWindowShown
     * rebuilds entries only while this is true, so nothing is built before the first true event.
     */
    var eventFloatEnabled = false

    /**
     * Resolved once when the object is initialised; if no implementation is registered, error()
     * throws IllegalStateException and initialisation of the object fails.
     */
    private val guideService: GuideService = ServiceRegistry.registry
        .find(GuideService::class.java) ?: error("Need impl ${GuideService::class.java} interface")

    /**
     * Default distance in pixels for 150dp; main and chatting reset to it, and the video-call
     * pages add 100dp on top.
     */
    private val baseY: Int = Dimens.dp2px(150).toInt()

    init {
        offsetY = baseY
        offsetX = Dimens.dp2px(0).toInt()
        // 用户已购周卡或已首充时移除对应入口
        AccountRepository.observeUserInfo(null) { info ->
            if (info.weeklyCard.isActive) {
                removeEntriesOfType(FloatEventType.WEEKLY_CARD)
            }
            if (info.hasRecharged) {
                removeEntriesOfType(FloatEventType.TOP_UP_FIRST)
            }
        }

        // SupervisorJob keeps a failure in one collector from cancelling the other collector
        // launched on this scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        scope.launch {
            // collectLatest cancels work still running for an older value when a new one arrives;
            // the window work is moved to the UI thread because collection runs on IO.
            EventDataCenter.visibilityEvents.collectLatest { visible ->
                eventFloatEnabled = visible == true
                if (visible == true) {
                    TopActivity.currentActivity.let { activity ->
                        if (activity is BaseActivity) {
                            activity.runOnUiThread {
                                // Windows are keyed by activity; when the top activity has no
                                // window yet, nothing is refreshed.
                                val window = windows[activity]
                                window?.let {
                                    refreshEntries(it)
                                }
                            }
                        }
                    }
                }
            }
        }
        // 充值成功后，若为重购商品则移除重购入口
        scope.launch {
            EventFlows.Wallet.rechargeSucNotify.collect { event ->
                MainScope().launch {
                    val repurchaseData = EventDataCenter.getSceneConfigs()[RechargeDialogScene.Repurchase]
                    if (repurchaseData != null) {
                        val rechargedGoodsId = event?.goodsId
                        // Goods ids are compared as strings: a product goodsId of 1001 matches an
                        // event goodsId of "1001", while a null event goodsId never matches,
                        // leaving the repurchase entry in place.
                        val isRepurchaseGoods = repurchaseData.data?.values
                            ?.any { tier ->
                                tier.channels?.values?.any { product ->
                                    product.goodsId.toString() == rechargedGoodsId
                                } == true
                            } == true
                        if (isRepurchaseGoods) {
                            // Marks the day's repurchase in the default KV store, turns the scene
                            // state off and drops the repurchase icon from all windows.
                            KvStore.instance.defaultStore().putBoolean("is_repurchased_today", true)
                            EventDataCenter.sceneStates[RechargeDialogScene.Repurchase]?.value = false
                            removeEntriesOfType(FloatEventType.TOP_UP_REPURCHASE)
                        }
                    }
                    // The first-charge scene state is turned off on any recharge while a
                    // first-charge config exists, whatever goods were bought.
                    val firstChargeData = EventDataCenter.getSceneConfigs()[RechargeDialogScene.First]
                    if (firstChargeData != null) {
                        EventDataCenter.sceneStates[RechargeDialogScene.First]?.value = false
                    }
                }
            }
        }
    }

    /** 满足首充条件时添加首充入口图标 */
    fun addTopUpFirstIfNeeded(
        list: ArrayList<FloatEventEntry>,
        activity: BaseActivity,
        notMatchVideoCall: Boolean
    ) {
        // Each guard returns without adding anything, so a user who fails any of these three
        // checks never sees the first top-up icon.
        if (BusinessUtils.isFirstOrFourthType()) return
        if (BusinessUtils.isCertified()) return
        if (!BusinessUtils.isMale()) return
        val freeSu = EventDataCenter.getSceneDuration(RechargeDialogScene.First)
        // The countdown is checked only when the scene has a positive duration; e.g. duration 3600
        // with countdown value 0 means the offer has run out and no icon is added, while duration
        // 0 skips the check.
        if (freeSu > 0 && EventDataCenter.getCountdownFlow(RechargeDialogScene.First).value <= 0L) return
        val firstData = EventDataCenter.getSceneConfigs()[RechargeDialogScene.First]
        // Takes the first tier of the map sorted with closeCount; with no config, no tier or no
        // iconUrl, the method returns without adding an entry.
        val firstTier = firstData?.let { RechargeTiers.sortedTierMap(it, EventDataCenter.closeCount) }
            ?.values?.firstOrNull()
        val iconUrl = firstTier?.iconUrl ?: return
        // notMatchVideoCall becomes the entry's visible flag, and canDismiss is always false for
        // this entry.
        list.add(
            FloatEventEntry(
                FloatEventType.TOP_UP_FIRST,
                mapOf("en" to iconUrl),
                notMatchVideoCall,
                false
            ) {
                Router.showTopUpDialog(
                    activity.supportFragmentManager,
                    "topup_first",
                    activity.getPageName()
                )
            }
        )
    }

    /** 重购档位有图标时添加重购入口图标 */
    fun addTopUpRepurchaseIfNeeded(
        list: ArrayList<FloatEventEntry>,
        activity: BaseActivity
    ) {
        // Unlike the first top-up, only the user-type guard applies here, and the entry is always
        // created visible.
        if (BusinessUtils.isFirstOrFourthType()) return
        val repurchaseData = EventDataCenter.getSceneConfigs()[RechargeDialogScene.Repurchase]
        val repurchaseTier = repurchaseData?.let { RechargeTiers.sortedTierMap(it, EventDataCenter.closeCount) }
            ?.values?.firstOrNull()
        val iconUrl = repurchaseTier?.iconUrl ?: return
        list.add(
            FloatEventEntry(
                FloatEventType.TOP_UP_REPURCHASE,
                mapOf("en" to iconUrl),
                true,
                false
            ) {
                val fragmentManager = activity.supportFragmentManager
                val pageName = activity.getPageName()
                Router.showTopUpDialog(
                    fragmentManager,
                    "topup_repurchase",
                    if (pageName == "main") {
                        activity.supportFragmentManager.fragments
                            .filter { it.isVisible && it is BaseFragment && it.getPageName() != null }
                            .firstOrNull()?.let {
                                (it as? BaseFragment)?.getPageName()
                            } ?: "main"
                    } else {
                        activity.getPageName() ?: ""
                    }
                )
            }
        )
    }

    /** 移除指定类型的入口图标 */
    fun removeEntriesOfType(type: FloatEventType) {
        // An emptied window is set INVISIBLE here; it is made visible again only when
        // refreshEntries builds a non-empty list.
        windows.values.forEach { window ->
            window.entries.value = window.entries.value.filter { it.type != type }
            if (window.entries.value.isEmpty() && window.visibility != View.INVISIBLE) {
                window.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Replaces only entries of the given type with a copy carrying the new visible flag; it does
     * nothing for activities that are not BaseActivity or have no window.
     */
    fun setEntryVisibility(eventType: FloatEventType, visible: Boolean, activity: Activity) {
        val activity = activity as? BaseActivity ?: return
        val window = windows[activity] ?: return
        window.entries.value = window.entries.value.map { entry ->
            if (entry.type == eventType) {
                FloatEventEntry(entry.type, entry.icon, visible, entry.canDismiss, entry.clickAction)
            } else {
                entry
            }
        }
    }

    /**
     * The list is built for the current top activity, not for the window passed in; when that
     * activity is not a BaseActivity or has no page name, the list stays empty.
     */
    fun refreshEntries(window: EventFloatWindow) {
        val activity = TopActivity.currentActivity as? BaseActivity

        val list = ArrayList<FloatEventEntry>().also { list ->
            activity?.getPageName()?.let { pageName ->
                val targetActivity = activity

                when (pageName) {
                    "main" -> {
                        val screenX = offsetX

                        // Main resets the vertical offset to baseY, keeps the current horizontal
                        // offset and applies both to the window's layout params at once.
                        offsetY = baseY

                        windows[targetActivity]?.let { window ->
                            FloatWindowUtil.windowRecords[window]?.let { record ->
                                val params = record.layoutParams
                                params.x = screenX
                                params.y = baseY
                                record.windowManager.updateViewLayout(window, params)
                            }
                        }

                        // 匹配视频通话引导时隐藏首充入口
                        addTopUpFirstIfNeeded(
                            list,
                            targetActivity,
                            notMatchVideoCall = guideService.state != GuideState.MATCH_VIDEO_CALL
                        )
                        addTopUpRepurchaseIfNeeded(list, targetActivity)
                    }


                    "chatting" -> {
                        val screenX = offsetX

                        offsetY = baseY

                        windows[targetActivity]?.let { window ->
                            FloatWindowUtil.windowRecords[window]?.let { record ->
                                val params = record.layoutParams
                                params.x = screenX
                                params.y = baseY
                                record.windowManager.updateViewLayout(window, params)
                            }
                        }
                        // On the chat page, the first top-up entry is always visible.
                        addTopUpFirstIfNeeded(
                            list,
                            targetActivity,
                            notMatchVideoCall = true
                        )
                        addTopUpRepurchaseIfNeeded(list, targetActivity)
                    }


                    "page_new_user_video_call", "page_video_call" -> {
                        val screenX = offsetX

                        // Video-call pages sit 100dp higher; at density 3 that is 450 + 300 = 750
                        // px. Both offsets are stored so later moves start from there. Only the
                        // first top-up entry is added here, hidden, and no repurchase entry.
                        val screenY = baseY + Dimens.dp2px(100).toInt()

                        offsetX = screenX
                        offsetY = screenY

                        windows[targetActivity]?.let { window ->
                            FloatWindowUtil.windowRecords[window]?.let { record ->
                                val params = record.layoutParams
                                params.x = screenX
                                params.y = screenY
                                record.windowManager.updateViewLayout(window, params)
                            }
                        }
                        // 视频通话页：入口上移，首充入口默认不可见
                        addTopUpFirstIfNeeded(
                            list,
                            targetActivity,
                            notMatchVideoCall = false
                        )
                    }

                }
            }
        }
        // The list is assigned even when empty, so pages not matched above clear their entries.
        // visible() runs only when at least one entry was built.
        window.entries.value = list
        if (window.entries.value.isNotEmpty()) {
            window.visible()
        }
    }

    /**
     * Rebuilding is skipped until the visibility collector has enabled the feature.
     */
    override fun onWindowShown(window: EventFloatWindow) {
        window ?: return
        if (eventFloatEnabled) {
            refreshEntries(window)
        }
    }

    override fun destroyWindow(window: EventFloatWindow) {
        // Releases the Compose content held by the window's compose view.
        window.binding.composeView.disposeComposition()
    }

    /**
     * Only the chat page counts as immersive.
     */
    override fun isImmersive(activity: Activity): Boolean {
        val activity = activity as? BaseActivity ?: return false
        return listOf(
            "chatting",
        ).contains(activity.getPageName())
    }

    /**
     * Checks run in order: the config flag, the user type, then the page name, which must be one
     * of the four pages handled in refreshEntries; any activity that is not a BaseActivity is
     * refused.
     */
    override fun isActivityAllowed(activity: Activity): Boolean {
        if (AppConfigHelper.isRwEnabled())
            return false

        if (BusinessUtils.isFirstOrFourthType()) {
            return false
        }

        val activity = activity as? BaseActivity ?: return false
        return listOf(
            "main",
            "chatting",
            "page_video_call",
            "page_new_user_video_call"
        ).contains(activity.getPageName())
    }

    override fun isWindowEnabled(activity: Activity): Boolean =
        isActivityAllowed(activity)

    /**
     * Only left and top are used; they overwrite the shared offsets, which later refreshes and the
     * keyboard callback start from, and are applied to this activity's window.
     */
    override fun getBounds(activity: Activity): (Int, Int, Int, Int) -> Unit =
        { left, top, right, bottom ->
            offsetX = left
            offsetY = top

            windows[activity]?.let { window ->
                FloatWindowUtil.windowRecords[window]?.let { record ->
                    val params = record.layoutParams
                    params.x = left
                    params.y = top
                    record.windowManager.updateViewLayout(window, params)
                }
            }

        }

    override fun createWindow(activity: Activity): EventFloatWindow =
        EventFloatWindow(activity).apply {
            // A popped entry type is removed only from this activity's window, unlike
            // removeEntriesOfType, which clears it from all windows.
            setEventView { popType ->
                windows[activity]?.let {
                    it.entries.value =
                        it.entries.value.filter { entry -> entry.type != popType }
                }
            }
        }.also { window ->
            val content = activity.requireViewById<View>(android.R.id.content)
            // Adds the final keyboard height to the stored vertical offset, so with bottom gravity
            // the window rises above the keyboard; e.g. offsetY 450 and a height of 800 give y =
            // 1250.
            val imeHeight: (Boolean, Boolean, Int, Int) -> Unit =
                { _, _, _, finalHeight ->
                    val screenX = offsetX
                    val screenY = offsetY + finalHeight

                    windows[activity]?.let { window ->
                        FloatWindowUtil.windowRecords[window]?.let { record ->
                            val params = record.layoutParams
                            params.x = screenX
                            params.y = screenY
                            record.windowManager.updateViewLayout(window, params)
                        }
                    }
                }
            // R is API 30, so API 31 and later use the whole-version observer and API 30 and below
            // use the low-version one.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                SoftKeyboardUtils.obsImeHeightWholeVersion(content, imeHeight)
            } else {
                SoftKeyboardUtils.obsImeHeightLowVersion(content, imeHeight)
            }
        }

    override fun createLayoutParams(width: Int, height: Int): WindowManager.LayoutParams =
        super.createLayoutParams(width, height).apply {
            // With BOTTOM and END gravity, params.x and params.y count from the bottom and end
            // edges, which is why adding to y moves the window up.
            gravity = Gravity.BOTTOM or Gravity.END
        }

    /**
     * One icon in the window; visible controls whether it shows, canDismiss whether it can be
     * closed, and clickAction runs when it is tapped. Equality also compares the lambda reference.
     */
    data class FloatEventEntry(
        val type: FloatEventType,
        val icon: Map<String, String>,
        val visible: Boolean,
        val canDismiss: Boolean,
        val clickAction: () -> Unit,
    )
}
