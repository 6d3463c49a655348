/*
 * Shows a centered top-up retention dialog whose Compose content comes from recharge goods for the
 * Retain scene, taken from a shared cache or fetched from the goods repository in onCreate. A pay
 * tap logs a stat event and posts a ConfirmPay intent to WalletTopUpViewModel. Once onViewCreated
 * binds that view model, pay results arrive in onStateChanged and go to processTopUpResult. A
 * close tap dismisses directly or, when double confirmation is configured, opens
 * TopUpExitConfirmDialog, whose confirm callback dismisses. While shown, the dialog may raise
 * WalletDataCenter.refreshing, and on dismissal it notifies diamond listeners and consumes the
 * auto-triggered retain event.
 */
package com.next.feature.assets.wallet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import appcontext.AppContextHolder
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.common.processTopUpResult
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.campaign.EventManager
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.TopUpExitConfirmDialog
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.goods.GoodsRepositoryProvider
import com.next.repository.repo.wallet.WalletDataCenter
import app.topup.TopUpConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import flow.ServiceLocator
import app.props.RechargeInfo
import app.bean.RechargeDialogData
import app.paging.Failure
import app.paging.Success
import app.storage.impl.UserStore
import app.paging2.PayResultState
import app.pay.ui.WalletEvent
import java.util.concurrent.CancellationException

/**
 * 充值挽留弹窗。
 */
class TopUpRetainDialog : RetainDialogBase() {

    @JvmField var referrer: String? = null
    @JvmField var fromSource: String = ""

    override fun getDialogName(): String = "topup_retain"
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER

    override fun getFromSource(): String = fromSource
    /**
     * Read once when the dialog object is constructed. If the shared flag was already true then,
     * onStart and onDestroyView leave it alone, so the dialog only resets a flag it raised itself.
     */
    private val retainEnabled = WalletDataCenter.refreshing.value

    /**
     * Set through the processTopUpResult callback; while it is true, onDismiss skips emitting
     * false on diamondsEvents.
     */
    private var isProcessing = false

    private val walletViewModel by viewModels<WalletTopUpViewModel>()
    private val loadingManager = LoadingDialogManager()
    private val goodsRepo by lazy {
        ServiceLocator.get(
            AppContextHolder.context,
            GoodsRepositoryProvider::class.java,
        ).getGoodsRepository()
    }
    /**
     * Its doubleConfirm value decides both whether the dialog is cancelable and how the close
     * button behaves.
     */
    private val exitConfirmState = TopUpConfig()

    override fun isTopUpDialog(): Boolean = true

    override fun isCancelableOnOutside(): Boolean = false


    /**
     * Starts as a default RechargeDialogData so the UI can render before the goods load; it is
     * replaced once, from cache or from the repository.
     */
    private val rechargeState =
        MutableStateFlow(RechargeDialogData())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With double confirmation on, back-press cancel is disabled, so the close button's
        // confirm flow is the only way out. Outside taps are already blocked by
        // isCancelableOnOutside.
        isCancelable = !exitConfirmState.doubleConfirm
        val scene = RechargeDialogScene.Retain

        lifecycle.coroutineScope.launch {
            // A cache hit skips the repository call entirely; entries are keyed by scene and
            // written back on success below.
            val cached = EventDataCenter.rechargeDialogCache[scene]
            if (cached != null) {
                rechargeState.update { cached }
                return@launch
            }
            when (val result = goodsRepo.getRechargeDialogGoods(scene)) {
                is Success<RechargeDialogData> -> {
                    rechargeState.update { result.value }
                    EventDataCenter.rechargeDialogCache[scene] = result.value
                }

                is Failure<RechargeDialogData> -> {
                    // Cancellation is ignored instead of dismissing. Any other failure closes the
                    // dialog, since it has no goods to show. Result types other than Success and
                    // Failure leave the default data in place.
                    if (result.error !is CancellationException) {
                        dismiss()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Binding routes the view model's UI states into onStateChanged; without it, pay results would
     * never be handled here.
     */
    override fun onViewCreated(view: View) = ViewModelProxy.bind(walletViewModel, this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with onStart: flag goes back to false only when this dialog set it to true.
        if (!retainEnabled) {
            WalletDataCenter.refreshing.update { false }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!retainEnabled) {
            WalletDataCenter.refreshing.update { true }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Collecting the flow makes the content recompose when onCreate's load updates
                // rechargeState.
                val initialData = rechargeState.collectAsState().value
                TopUpCommonUI.TopUpDialogUi(
                    topUpDialogCount = UserStore.getTopUpDialogCount(),
                    rechargeData = initialData,
                    onPayBtnClick = { pType, goodsId, productId ->
                        WalletStatReporter.reportNewUserSavePanelShow(
                            duration = getElapsedMillis(),
                            topUpType = "topup",
                            payType = pType,
                            from = getFromSource(),
                            scene = referrer,
                        )
                        walletViewModel.postIntent(
                            WalletEvent.ConfirmPay(
                                requireActivity(),
                                RechargeInfo(goodsId = goodsId, amountTxt = productId),
                                SkuInfo(payType = pType),
                                getFromSource(),
                                getDialogName(),
                            ),
                        )
                    },
                    onCloseBtnClick = { pType ->
                        if (exitConfirmState.doubleConfirm) {
                            // Ask for confirmation before closing
                            val from = getFromSource()
                            // The confirm dialog is shown on the parent fragment manager, not as a
                            // child of this dialog.
                            val manager = parentFragmentManager
                            // On confirm, a "close" stat is reported with no scene, then this
                            // dialog is dismissed.
                            val onConfirm = {
                                WalletStatReporter.reportNewUserSavePanelShow(
                                    duration = getElapsedMillis(),
                                    topUpType = "close",
                                    payType = pType,
                                    from = getFromSource(),
                                    scene = null,
                                )
                                dismiss()
                            }
                            val bundle = Bundle()
                            // The source is passed to the confirm dialog under the "from" key.
                            bundle.putString("from", from)
                            val confirmDialog = TopUpExitConfirmDialog()
                            confirmDialog.arguments = bundle
                            confirmDialog.onConfirm = onConfirm
                            confirmDialog.show(manager, null)
                        } else {
                            dismiss()
                        }
                    },
                )
            }
        }
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PayResultState -> processTopUpResult(
                this,
                state,
                walletViewModel,
                getDialogName(),
                "topup_retain",
                loadingManager,
            ) {
                // The callback's flag is stored before dismissIfSafe runs, so a dismissal during
                // processing skips the diamonds emit.
                isProcessing = it
                dismissIfSafe()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isProcessing) {
            // emit is a suspending call, so it is launched in a fresh main-thread scope that is
            // not tied to this dialog's lifecycle.
            MainScope().launch {
                WalletDataCenter.diamondsEvents.emit(false)
            }
        }
        // Only a dialog opened with fromSource "auto" marks the TOP_UP_RETAIN event consumed;
        // other sources leave the event manager untouched.
        if (getFromSource() == "auto") {
            EventManager.instance.onEventConsumed(
                type = EventType.TOP_UP_RETAIN
            )
        }
    }

    companion object
}
