/*
 * A dialog that loads top-up goods for the repurchase scene, shows them in a Compose UI and routes
 * pay and close clicks. onCreate starts initData, which fills goodsState from the shared per-scene
 * cache or from the goods repository. The Compose content collects goodsState and turns pay clicks
 * into a stat report plus a ConfirmPay intent on the view model. PayResultState values reaching
 * onStateChanged go to processTopUpResult, whose result sets exitConfirmed and closes the dialog.
 * onDismiss then emits false on diamondsEvents unless exitConfirmed was set.
 */
package com.next.feature.assets.wallet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.coroutineScope
import appcontext.AppContextHolder
import app.bean.RechargeDialogData
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.common.processTopUpResult
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.TopUpExitConfirmDialog
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.goods.GoodsRepositoryProvider
import com.next.repository.repo.wallet.WalletDataCenter
import app.topup.TopUpConfig
import flow.ServiceLocator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.paging2.PayResultState
import app.pay.ui.WalletEvent
import app.props.RechargeInfo
import app.paging.Failure
import app.paging.Success
import app.storage.impl.UserStore

class TopUpRepurchaseDialog : RepurchaseDialogBase() {

    companion object

    /**
     * doubleConfirm decides two things: whether back-cancel is allowed, and whether the close
     * button opens a confirmation dialog first.
     */
    private val exitConfirmState = TopUpConfig()
    /**
     * Set only by the processTopUpResult callback and read in onDismiss to decide whether to emit
     * a false diamonds event.
     */
    private var exitConfirmed = false
    @JvmField var from = ""
    @JvmField var referrer: String? = null

    override fun getFromSource(): String = from

    override fun getDialogName(): String = "topup_repurchase"

    private val loadingDialog = LoadingDialogManager()

    /**
     * Snapshot taken when the dialog is constructed. If the flag was already true, the dialog
     * never touches it. Otherwise it is set true in onResume and reset to false in onDestroyView.
     */
    private val walletEnabled = WalletDataCenter.refreshing.value

    override fun onResume() {
        super.onResume()
        if (!walletEnabled) {
            WalletDataCenter.refreshing.value = true
        }
    }

    override fun onViewCreated(view: View) = ViewModelProxy.bind(viewModel, this)

    override fun onDestroyView() {
        super.onDestroyView()
        if (!walletEnabled) {
            WalletDataCenter.refreshing.value = false
        }
    }

    override fun isCancelableOnOutside(): Boolean = false

    override fun isTopUpDialog(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With double confirm on, back-cancel is disabled so every exit goes through the close
        // button path. Outside touches are already blocked by isCancelableOnOutside.
        isCancelable = !exitConfirmState.doubleConfirm
        // 加载复购弹窗商品
        initData(RechargeDialogScene.Repurchase)
    }

    private val viewModel by viewModels<WalletTopUpViewModel>()

    private val goodsRepo by lazy {
        ServiceLocator.get(AppContextHolder.context, GoodsRepositoryProvider::class.java).getGoodsRepository()
    }

    private val goodsState: MutableStateFlow<RechargeDialogData> =
        MutableStateFlow(RechargeDialogData())

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    private fun initData(scene: RechargeDialogScene) {
        // The lifecycle coroutine scope is cancelled when the fragment is destroyed. A load
        // interrupted that way surfaces as a CancellationException, which the Failure branch
        // ignores.
        lifecycle.coroutineScope.launch {
            // 先查缓存
            val cached = EventDataCenter.rechargeDialogCache[scene]
            // A cache hit returns without any request. The cache lives in EventDataCenter, so a
            // later dialog for the same scene reuses earlier results.
            if (cached != null) {
                goodsState.update { cached }
                return@launch
            }
            
            // 缓存未命中时请求商品数据
            val response = goodsRepo.getRechargeDialogGoods(scene)
            // A Failure other than cancellation closes the dialog, because there are no goods to
            // show. Any other response type leaves goodsState at the empty RechargeDialogData it
            // started with.
            when (response) {
                is Success<RechargeDialogData> -> {
                    goodsState.update { response.value }
                    // Stored only after success, so failed loads are retried by the next dialog.
                    EventDataCenter.rechargeDialogCache[scene] = response.value
                }
                is Failure<RechargeDialogData> -> if (response.error !is CancellationException) dismissIfSafe()
                else -> Unit
            }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Starts as an empty RechargeDialogData and recomposes once initData updates
                // goodsState.
                val s by goodsState.collectAsState()
                TopUpCommonUI.TopUpDialogUi(
                    topUpDialogCount = UserStore.getTopUpDialogCount(),
                    rechargeData = s,
                    onPayBtnClick = { type, goodsID, popupNotice ->
                        val duration = getElapsedMillis()
                        WalletStatReporter.reportRepurchaseClick(duration, "topup", SkuInfo(goodsID, popupNotice, payType = type), null, from, referrer)
                        viewModel.postIntent(WalletEvent.ConfirmPay(
                            requireActivity(),
                            RechargeInfo(goodsId = goodsID, amountTxt = popupNotice),
                            SkuInfo(payType = type),
                            from, "topup_repurchase"
                        ))
                    },
                    onCloseBtnClick = { type ->
                        if (exitConfirmState.doubleConfirm) {
                            // Inside apply, `this` is the confirmation dialog, so the outer dialog
                            // is named explicitly when dismissing. The close stat uses goods id 0
                            // and an empty notice because no product was chosen.
                            TopUpExitConfirmDialog().apply { arguments = Bundle().apply { putString("from", from) }; onConfirm = {
                                val duration = getElapsedMillis()
                                WalletStatReporter.reportRepurchaseClick(duration, "close", SkuInfo(0L, "", payType = type), null, from, null)
                                this@TopUpRepurchaseDialog.dismissIfSafe()
                            } }.show(parentFragmentManager, null)
                        } else {
                            // Without double confirm, closing dismisses at once and reports no
                            // close stat.
                            dismissIfSafe()
                        }
                    },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 未完成支付时发出 false 事件
        if (!exitConfirmed) {
            // A fresh MainScope is used instead of the lifecycle scope, so the emit is not tied to
            // this dialog as it closes.
            MainScope().launch {
                WalletDataCenter.diamondsEvents.emit(false)
            }
        }
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PayResultState -> {
                // onResult stores the flag before calling dismissIfSafe, so onDismiss sees the
                // final value when it decides whether to emit false.
                processTopUpResult(
                    fragment = this,
                    state = state,
                    viewModel = viewModel,
                    sceneCode = "topup_repurchase",
                    pageName = "topup_repurchase",
                    loadingDialogManager = loadingDialog,
                    onResult = { exitConfirmed = it; dismissIfSafe() },
                )
            }
            else -> Unit
        }
    }
}
