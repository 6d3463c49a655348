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
import locator.ServiceLocator
import payment.PaymentProduct
import app.bean.RechargeDialogData
import result.Result
import app.storage.impl.UserStore
import com.next.feature.assets.wallet.dialog.TopUpRefreshEvent
import walletintent.WalletIntent
import java.util.concurrent.CancellationException

/**
 * 充值挽留弹窗。
 */
class TopUpRetainDialog : RetainDialogBase() {

    private var referrer: String? = null

    override val dialogName: String = "topup_retain"
    override val windowHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    override val gravity: Int = Gravity.CENTER

    override var fromSource: String = ""
    /**
     * Read once at construction. If refreshing was already true then, onStart and onDestroyView
     * leave the flag alone. Otherwise this dialog sets it true while started and back to false
     * when its view is destroyed.
     */
    private val retainEnabled = WalletDataCenter.refreshing.value

    private var isProcessing = false

    private val walletViewModel by viewModels<WalletTopUpViewModel>()
    private val loadingManager = LoadingDialogManager()
    private val goodsRepo by lazy {
        ServiceLocator.get(
            AppContextHolder.context,
            GoodsRepositoryProvider::class.java,
        ).getGoodsRepository()
    }
    private val exitConfirmState = TopUpConfig()

    override val isTopUpDialog: Boolean = true

    override val canceledOnTouchOutside: Boolean = false


    private val rechargeState =
        MutableStateFlow(RechargeDialogData())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With double confirmation on, the back press cannot close the dialog, and closing has to
        // go through the confirm dialog in onDismiss below.
        isCancelable = !exitConfirmState.doubleConfirm
        val scene = RechargeDialogScene.Retain

        lifecycle.coroutineScope.launch {
            // A cache hit for this scene skips the request. Only successful results are stored, so
            // after an error the next creation fetches again.
            val cached = EventDataCenter.rechargeDialogCache[scene]
            if (cached != null) {
                rechargeState.update { cached }
                return@launch
            }
            when (val result = goodsRepo.getRechargeDialogGoods(scene)) {
                is Result.Success -> {
                    rechargeState.update { result.value }
                    EventDataCenter.rechargeDialogCache[scene] = result.value
                }

                is Result.Error -> {
                    // Cancellation, such as the lifecycle scope ending, leaves the dialog open.
                    // Any other failure closes it, because there are no goods to show.
                    if (result.error !is CancellationException) {
                        dismiss()
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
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

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Starts with an empty RechargeDialogData and recomposes once the cached or
                // fetched data arrives.
                val initialData = rechargeState.collectAsState().value
                TopUpCommonUI.TopUpDialogUi(
                    countdown = UserStore.topUpDialogCount,
                    initialRechargeData = initialData,
                    onPayItemClick = { pType, goodsId, productId ->
                        WalletStatReporter.reportNewUserSavePanelShow(
                            elapsedTime = elapsedShowTime(),
                            action = "topup",
                            dialogType = pType,
                            source = fromSource,
                            referrer = referrer,
                        )
                        walletViewModel.postIntent(
                            WalletIntent.ConfirmPay(
                                requireActivity(),
                                PaymentProduct(id = goodsId, productId = productId),
                                SkuInfo(pType = pType),
                                fromSource,
                                dialogName,
                            ),
                        )
                    },
                    onDismiss = { pType ->
                        if (exitConfirmState.doubleConfirm) {
                            // Ask for confirmation before closing
                            val from = fromSource
                            // The confirm dialog is shown on the parent's fragment manager. This
                            // dialog closes only when the user confirms there.
                            val manager = parentFragmentManager
                            val onConfirm = {
                                WalletStatReporter.reportNewUserSavePanelShow(
                                    elapsedTime = elapsedShowTime(),
                                    action = "close",
                                    dialogType = pType,
                                    source = fromSource,
                                    referrer = null,
                                )
                                dismiss()
                            }
                            val bundle = Bundle()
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
            is TopUpRefreshEvent.PayResultState -> processTopUpResult(
                this,
                state,
                walletViewModel,
                dialogName,
                "topup_retain",
                loadingManager,
            ) {
                // Records whether a payment is still in progress before dismissIfSafe runs.
                // onDismiss reads this flag to decide whether to signal.
                isProcessing = it
                dismissIfSafe()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // topUpSignal gets false only when no payment is in progress. emit suspends and onDismiss
        // cannot, so the emit runs in a separate MainScope, since this dialog's own scope is
        // ending.
        if (!isProcessing) {
            MainScope().launch {
                WalletDataCenter.topUpSignal.emit(false)
            }
        }
        // Only a dialog shown automatically marks the TOP_UP_RETAIN event as consumed.
        if (fromSource == "auto") {
            EventManager.instance.onEventConsumed(
                eventType = EventType.TOP_UP_RETAIN
            )
        }
    }

    companion object
}
