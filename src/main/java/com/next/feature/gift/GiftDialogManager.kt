/*
 * Opens a scene-dependent gift dialog, sends gift requests in the background while tracking combo
 * (repeated-send) state, publishes gift selections, and supplies default dialog styling and
 * callbacks. sendGift saves the chosen gift and tab per scene, builds a ComboInfo that either
 * continues the previous combo or starts a new one, stores it as lastSentRecord, then launches a
 * coroutine that calls the API and passes the result to the manager-wide listener and then to the
 * per-call callback. A record's combo interval and isReturn flag change only after the response
 * and under this object's lock, so in returned mode a new send is refused until the previous one
 * comes back. BaseGiftDialogListener is the default listener, reacting to failures with events,
 * toasts and top-up, and to successes with event updates.
 */
package com.next.feature.gift

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.next.app.common.utils.JsonUtils
import com.next.app.frame.base.ext.Res
import com.next.app.nettier.okhttp.NetException
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.data.event.publish.EventFlows
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftStrategy
import com.next.data.model.user.UserInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.route.Router
import com.next.feature.design.view.UIStateView
import com.next.feature.gift.ui.dialog.GiftDialog
import com.next.feature.gift.ui.dialog.IMGiftDialog
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.common.LanguageHelper
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.gift.GiftApiRepo
import com.next.repository.repo.gift.GiftCacheHolder
import com.next.repository.repo.gift.GiftComponent
import com.next.repository.repo.wallet.WalletDataCenter
import app.dialog.DialogUiConfig
import flow.ServiceLocator
import app.data.gift.ComboInfo
import app.data.gift.SendGiftReq
import app.data.gift.SendGiftResp
import app.asset2.SendGiftEvent
import app.asset2.SendGiftFailEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.paging.Failure
import app.paging.Success
import toast.ToasterHint

object GiftDialogManager {

    /**
     * Manager-wide listener. The sendGift coroutine calls it before the per-call callback on every
     * success and on every NetException failure, so replacing it also changes handling for
     * requests already in flight.
     */
    var listener: GiftDialogView = BaseGiftDialogListener()


    /**
     * Most recent send record, written in sendGift and updated by the response coroutine, both
     * under this object's monitor. While it is null no combo can continue and returned-mode sends
     * are never blocked.
     */
    private var lastSentRecord: ComboInfo? = null

    /**
     * Resolved once, when the object is first used, through a GiftComponent lookup on the
     * application context; giftStorage below comes from the same kind of lookup.
     */
    private val giftApiRepo: GiftApiRepo =
        ServiceLocator.get(AppContextHolder.getContext(), GiftComponent::class.java).getGiftApi()

    private val giftStorage: GiftCacheHolder =
        ServiceLocator.get(AppContextHolder.getContext(), GiftComponent::class.java).getGiftCache()

    /**
     * 显示礼物对话框
     */
    fun showDialog(manager: FragmentManager, info: GiftDialogInfo) {
        // 按场景枚举的序号选择对话框
        when (info.giftScene.ordinal) {
            // The dialog depends on the declaration order of the scene enum: ordinals 1 and 3 open
            // GiftDialog, 0 and 2 open IMGiftDialog, and any other ordinal shows nothing.
            // Reordering the enum constants changes which dialog opens.
            1, 3 -> {
                val giftDialog = GiftDialog()
                // Both dialog types receive the same info under the "key_info" argument key.
                val args = Bundle().apply {
                    putParcelable("key_info", info)
                }
                giftDialog.arguments = args
                giftDialog.show(manager, "GiftDialog")
            }
            0, 2 -> {
                val giftDialog = IMGiftDialog()
                val args = Bundle().apply {
                    putParcelable("key_info", info)
                }
                giftDialog.arguments = args
                giftDialog.show(manager, "IMGiftDialog")
            }
            else -> {}
        }

    }

    /**
     * No replay and no buffer, so an emit waits until every current collector has taken the value,
     * and a value emitted while nobody collects is lost.
     */
    val giftSelectionFlow = MutableSharedFlow<GiftInfo?>()
    /**
     * Read-only view handed to collectors, so only this object can emit.
     */
    val giftSelectionSharedFlow = giftSelectionFlow.asSharedFlow()

    /**
     * 发送礼物
     *
     * @see SendGiftReq
     * @param c 送礼请求：礼物、接收者、批次类型、场景、数量、额外数据(context)
     * @param returned 是否要等上一次请求返回后才能继续发送
     * @param listener GiftRequestCallback：网络回调的监听
     * @see GiftRequestCallback
     * @see SendGiftResp
     */
    @Synchronized
    fun sendGift(
        c : SendGiftReq,
        returned: Boolean,
        listener: GiftRequestCallback?
    ) {
        // Both branches key the saved selection by the scene code as a string. The purchase-only
        // strategy also stores c.note with the gift and tab selection; every other strategy stores
        // the selection without it.
        if (c.strategy == GiftStrategy.GIFT_STRATEGY_PURCHASE_ONLY) {
            giftStorage.setGiftSelectedBag(c.scene.code.toString(), c.giftId, c.note)
            giftStorage.setGiftTabSelectedType(c.scene.code.toString(), c.note)
        } else {
            giftStorage.setGiftSelectedBag(c.scene.code.toString(), c.giftId)
            giftStorage.setGiftTabSelectedType(c.scene.code.toString())
        }

        // 判断是否还在发上一个礼物的连击状态
        if (returned) {
            // The selection above is already saved at this point. If returned mode is on and the
            // previous record is still waiting for its response, nothing is sent. When there is no
            // previous record, or it has returned, the call continues.
            if (lastSentRecord?.isReturn == false) {
                return
            }
        }

        // 新的发送记录
        val newRecord = ComboInfo(
            giftId = c.giftId,
            quantity = c.quantity,
            roomId = c.roomId,
            receiverUids = c.receiverUids.toMutableList(),
            batchType = c.batchType,
            sendTime = SystemClock.elapsedRealtime()
        )
        // 对比最后一次发送记录，判断是否是同一连击
        lastSentRecord?.comboIntervalSecs?.let { comboIntervalSecs ->
            if (lastSentRecord == newRecord && newRecord.sendTime - lastSentRecord!!.sendTime <= comboIntervalSecs) {
                // The combo continues only if the previous record has an interval, which is set
                // only after a successful response with comboSwitch on, equals the new one, and
                // was sent no longer ago than that interval in milliseconds. Example: the server
                // gives 3, so 3000 is stored; a matching send 2500 ms later reuses the uuid and
                // adds 1 to comboTimes, while one sent 3500 ms later keeps its own values.
                newRecord.uuid = lastSentRecord!!.uuid
                newRecord.comboTimes = lastSentRecord!!.comboTimes + 1
            }
        }
        // The record is replaced before the request goes out. The coroutine below updates
        // this request's own record at response time.
        lastSentRecord = newRecord

        if (returned) {
            // 接口返回前标记为未返回
            newRecord.isReturn = false
        }

        // 把连击id放入请求上下文
        c.context.context["combo_id"] = newRecord.uuid ?: ""
        // The mode is stored on the request so the coroutine and both listeners see it.
        c.returned = returned

        // The launch runs outside any caller's lifecycle. The synchronized method returns before
        // the network call, so the lock is not held while the request is in flight.
        GlobalScope.launch {    // 后台发礼物
            // 最后一次赠送的用户
            var giftUserId: Any? = when (c.batchType) {
                // A single batch records its first receiver, or an empty value when there are no
                // receivers. Every other batch type records an empty value.
                GiftBatchType.GIFT_BATCH_TYPE_SINGLE -> c.receiverUids.getOrNull(0) ?: ""
                else -> ""
            }
            // The value is stored as "<batch code>-<receiver>", for example code 1 and receiver 42
            // give "1-42". It is saved per scene together with the request serialized to JSON.
            giftUserId = "${c.batchType.code}-${giftUserId}"
            giftStorage.setGiftUserId(c.scene.code, giftUserId)
            giftStorage.setComboSendGift(c.scene.code, JsonUtils.toJson(c))
            // Suspends until the repository returns. The result is then checked separately as
            // Success or Failure.
            val result = giftApiRepo.sendGift( c)
            if (result is Success) {
                with(result.value) {
                    // The manager listener runs first and the per-call callback second, both on
                    // the background coroutine's thread rather than the main thread.
                    this@GiftDialogManager.listener?.onRequestSucceeded(c, result.value)
                    listener?.onRequestSucceeded(c, result.value)
                    if (c.returned) {
                        // 接口返回后才能设置连击间隔
                        if (comboSwitch) {
                            synchronized(this@GiftDialogManager) { newRecord.comboIntervalSecs = this.comboIntervalSecs * 1000 }
                        } else {
                            synchronized(this@GiftDialogManager) { newRecord.comboIntervalSecs = null }
                        }
                    }
                }
            }
            // Failures whose error is not a NetException reach no listener. Whatever the result,
            // the record is then marked as returned, which unblocks the next returned-mode send.
            if (result is Failure) {
                val error = result.error
                if (error is NetException) {
                    this@GiftDialogManager.listener?.onRequestFailed(c, error)
                    listener?.onRequestFailed(c, error)
                }
            }
            // 重置礼物发送回调状态
            synchronized(this@GiftDialogManager) { newRecord.isReturn = true }
        }
    }

    /**
     * 展示UI：礼物内页配置信息提供者
     */
    @get:JvmName("uiConfigValue")
    var uiConfig: GiftInfoProvider = object : GiftInfoProvider {
        // Default provider. Each getter reads current state on every call: the wallet balance, the
        // logged-in user's uid or 0, and localized strings.
        override fun getGiftId(): Long? {
            return WalletDataCenter.balance
        }

        override fun getCount(): Long {
            return AccountCenterHolder.accountCenter.getUserInfo()?.uid ?: 0
        }

        override fun getIconUrl(): String {
            // Each string is formatted with an empty argument array.
            return Res.getStringWithArgs(R.string.gift_dialog_all_on_mic, arrayOf<Any>())
        }

        override fun getTitle(): String {
            return Res.getStringWithArgs(R.string.revenue_edit_gift_count, arrayOf<Any>())
        }

        override fun getSubtitle(): String {
            return Res.getStringWithArgs(R.string.common_send, arrayOf<Any>())
        }

        override fun getDescription(): String {
            return Res.getStringWithArgs(R.string.bag, arrayOf<Any>())
        }

        override fun getPrice(): String {
            return Res.getStringWithArgs(R.string.gift_dialog_all_in_room, arrayOf<Any>())
        }

        override fun getCurrency(): String {
            // Returns the app's current language value.
            return LanguageHelper.getCurrentLanguage()
        }

        override fun getLink(): String {
            return Res.getStringWithArgs(R.string.common_confirm, arrayOf<Any>())
        }

        override fun createStateView(context: Context): UIStateView {
            // Each call builds a new view that already shows its empty state.
            return UIStateView(context).apply { showEmpty() }
        }

        override fun getPresenter(): DialogUiConfig {
            // Rebuilt on every call from the application context's resources. Each `!!` throws if
            // a drawable resource resolves to null.
            return DialogUiConfig(
                AppContextHolder.getContext().resources.getIntArray(R.array.common_primaryGradient),
                intArrayOf(
                    AppContextHolder.getContext().getColor(R.color.common_buttonDisable),
                    AppContextHolder.getContext().getColor(R.color.common_buttonDisable)
                ),
                AppContextHolder.getContext().getColor(R.color.common_primaryColor),
                AppContextHolder.getContext().getColor(R.color.giftDialog_tabNormalColor),
                AppContextHolder.getContext().getColor(R.color.giftDialog_tabSelectedColor),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftSelectedColor),
                AppContextHolder.getContext().getColor(R.color.selectionDialog_background),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftBatchColor),
                AppContextHolder.getContext().getColor(R.color.selectionDialog_disableText),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftCountBackground),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftDialogGoldText),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftCountNumColor),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftSendTextColor),
                AppContextHolder.getContext().getColor(R.color.logicDialog_text),
                AppContextHolder.getContext().getColor(R.color.giftDialog_memberAvatarStroke),
                AppContextHolder.getContext().getColor(R.color.giftDialog_giftUserNumBgNoramlColor),
                AppContextHolder.getContext().getDrawable(R.drawable.design_ic_bag_normal)!!,
                AppContextHolder.getContext().getDrawable(R.drawable.design_ic_bag_selected)!!,
                AppContextHolder.getContext().getDrawable(R.drawable.design_gift_ic_default)!!,
                AppContextHolder.getContext().getDrawable(R.drawable.design_icon_coins)!!,
                AppContextHolder.getContext().getDrawable(R.drawable.design_icon_diamond)!!,
                AppContextHolder.getContext().getDrawable(R.drawable.default_ic_avatar)!!
            )
        }
    }

    /**
     * 点击了礼物回调
     */
    fun onGiftSelected(giftInfo: GiftInfo?) {
        // Each call starts a coroutine in a new main scope, so callers need not suspend. If no
        // collector is active, the selection is lost.
        MainScope().launch {
            giftSelectionFlow.emit(giftInfo)
        }
    }

    /**
     * Gives Java callers a static accessor that returns the same property.
     */
    @JvmStatic
    fun getUiConfig(): GiftInfoProvider {
        return uiConfig
    }

    /**
     * Open so subclasses can override single hooks. The empty hooks do nothing.
     */
    open class BaseGiftDialogListener : GiftDialogView {
        override fun showLoading() {
        }

        override fun hideLoading() {
        }

        override fun showError() {
        }

        override fun showEmptyState() {
        }

        override fun refreshGifts() {
            ToasterHint.showToast(R.string.revenue_edit_gift_count_between, AppContextHolder.getContext())
        }

        override fun showGiftInfo(info: GiftDialogInfo) {
            // The passed info is not used. This opens the wallet top-up from the top activity's
            // fragment manager, and nothing happens when that manager is absent.
            TopActivity.currentFragmentManager?.let { fm ->
                Router.showWalletTopUp(
                    fragmentManager = fm,
                    from = "gift_coin_btn",
                    scene = WalletScene.GIFT_SCENE,
                )
            }
        }

        override fun onBackPressed() {
        }

        override fun clearGifts() {
            ToasterHint.showToast(R.string.gift_dialog_send_need_receiver, AppContextHolder.getContext())
        }

        override fun showGiftResult(giftId: Long, title: String, url: String?) {
            // Returns silently when there is no current context or no url. giftId and title are
            // not used.
            val activity = TopActivity.currentContext ?: return
            if (url == null) {
                return
            }
            Router.openUrl(activity, url = url)
        }

        override fun dismissDialog() {
        }

        /**
         * Runs on the sendGift coroutine's background thread, so any UI work below is posted to a
         * main scope.
         */
        override fun onRequestFailed(c: SendGiftReq, e: NetException) {
            getAppLog().info("GiftDialogManager", "onSentGiftFailed")
            val sender = AccountCenterHolder.accountCenter.getUserInfo()
            val errorCode = e.reason
            // The failure event is sent only when a sender is logged in and the reason is numeric.
            if (sender != null && errorCode.toIntOrNull() != null) {
                val event = EventFlows.Gift.giftUpdate
                // 内部整理数据、交给外部处理 发送失败ui
                val sendGiftEvent = SendGiftEvent(
                    giftInfo = c.giftInfo,
                    quantity = c.quantity,
                    batchType = c.batchType,
                    receivers = c.receiverUids.map { UserInfo(it) },
                    sender = sender,
                    scene = c.scene.code,
                    roomId = c.roomId
                )
                // Both retryCount and timer are parsed from e.reason, which is numeric here.
                val sendGiftFailEvent = SendGiftFailEvent(
                    gift = sendGiftEvent,
                    netCode = errorCode.toInt(),
                    code = errorCode.toLong()
                )
                event.emit(sendGiftFailEvent)
            }
            // Any non-null exception message is shown as a toast on the main thread, whatever the
            // code.
            e.message?.let {
                MainScope().launch {
                    ToasterHint.showText(AppContextHolder.getContext(), it)
                }
            }
            if (errorCode.isNotBlank()) {
                // Only code 10019, insufficient balance, gets extra handling: the wallet top-up
                // opens on the main thread. Any other code, or one that is not a number, gets only
                // the toast.
                when(errorCode.toLongOrNull()) {
                    10019L -> {
                        // 余额不足
                        MainScope().launch {
                            TopActivity.currentFragmentManager?.let {
                                Router.showWalletTopUp(it, "gift_no_enough_coin", WalletScene.GIFT_SCENE)
                            }
                        }
                    }
                }
            }
        }


        override fun onRequestSucceeded(c: SendGiftReq, hi: SendGiftResp) {
            getAppLog().info("GiftDialogManager", "onSentGiftSuccess")
            // If the sent gift is the current event's gift, the close count becomes totalNum minus
            // 1, for example 5 becomes 4. The response is then emitted to the gift record flow.
            MainScope().launch {
                if (c.giftId == EventDataCenter.eventStateFlow.value.giftId) {
                    EventDataCenter.setCloseCount(EventDataCenter.eventStateFlow.value.totalNum - 1)
                }
                EventFlows.Gift.giftRecord.emit(hi)
            }
        }
    }
}
