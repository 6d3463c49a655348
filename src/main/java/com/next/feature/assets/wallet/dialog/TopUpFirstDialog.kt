/*
 * Shows a first top-up recharge offer as a centered Compose dialog and runs its payment flow. On
 * create it records the show time unless the source is auto, then fills uiState from a per-scene
 * cache or, failing that, from the goods repository. Pay clicks are reported and sent to
 * WalletTopUpViewModel as a ConfirmPay event. PayResultState updates come back through
 * onStateChanged and go to processTopUpResult, whose callback sets isPaying, which onDismiss then
 * reads. The shared WalletDataCenter.refreshing flag is set on resume and cleared on view
 * destruction, but only when it was false at construction.
 */
package com.next.feature.assets.wallet.dialog

import app.pay.ui.WalletEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import com.next.base.mediator.isp.EventType
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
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
import androidx.compose.runtime.collectAsState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.paging.Failure
import app.paging.Success
import app.paging2.PayResultState
import app.props.RechargeInfo
import app.bean.RechargeDialogData
import app.storage.impl.UserStore
import app.topup.TopUpConfig
import flow.ServiceLocator
import kotlinx.coroutines.flow.update

class TopUpFirstDialog : FirstDialogBase() {

  @JvmField var referrer: String? = null
  val topUpConfig = TopUpConfig()
  @JvmField var source = ""
  /**
   * Read once when the dialog is constructed; if the flag was already true then, onResume and
   * onDestroyView leave it untouched, so this dialog never clears a refresh state it did not set.
   */
  private val isWalletFlow = WalletDataCenter.refreshing.value
  private val loadingManager = LoadingDialogManager()

  companion object

  private val viewModel by viewModels<WalletTopUpViewModel>()
  private val goodsRepo by lazy {
    ServiceLocator.get(AppContextHolder.context, GoodsRepositoryProvider::class.java).goodsRepository
  }
  /**
   * Set from the processTopUpResult callback; while true, onDismiss skips emitting false on
   * diamondsEvents.
   */
  private var isPaying = false

  /**
   * Starts as an empty RechargeDialogData and is replaced whole by initData; the Compose UI
   * collects it, so each update redraws the dialog.
   */
  private val uiState = MutableStateFlow(RechargeDialogData())

  override fun getFromSource(): String = source

  override fun onCreateContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return UnifiedDensityComposeView(requireContext()).apply {
      setContent {
        // The third pay callback value is passed as amountTxt, and the click is reported before
        // ConfirmPay is dispatched. With doubleConfirm on, closing opens TopUpExitConfirmDialog,
        // whose confirm reports a close click and dismisses both dialogs.
        TopUpCommonUI.TopUpDialogUi(
          isHasWalletFlow = false,
          topUpDialogCount = UserStore.getTopUpDialogCount(),
          rechargeData = uiState.collectAsState().value,
          onPayBtnClick = { payType, id, orderId ->
            WalletStatReporter.reportTopUpFirstClick(
              getElapsedMillis(),
              "topup",
              payType,
              source,
              referrer
            )

            viewModel.dispatch(
              WalletEvent.ConfirmPay(
                act = requireActivity(),
                info = RechargeInfo(
                  goodsId = id,
                  amountTxt = orderId
                ),
                skuInfo = SkuInfo(payType = payType),
                enterSource = source,
                scene = "topup_first"
              )
            )
          },
          onCloseBtnClick = { payType ->
            if (topUpConfig.doubleConfirm) {
              // 双重二次弹窗
              TopUpExitConfirmDialog().apply { arguments = Bundle().apply { putString("from", source) }; onConfirm = {
                WalletStatReporter.reportTopUpFirstClick(getElapsedMillis(), "close", payType, source, null)
                dismiss()
                this@TopUpFirstDialog.dismiss()
              } }.show(
                parentFragmentManager,
                null
              )
            } else {
              dismiss()
            }
          }
        )
      }
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With double confirmation on, back press cannot cancel the dialog, so the user leaves through
    // the close button and its confirm dialog.
    isCancelable = !topUpConfig.doubleConfirm
    // Automatic shows do not update last_show_top_up_first_time; every other source does.
    if (source != "auto") {
      // 记录首充弹框展示时间
      UserStore.getWriter().putLong(System.currentTimeMillis(), "last_show_top_up_first_time")
    }
    initData()
  }

  override fun onViewCreated(view: View) = ViewModelProxy.bind(viewModel, this)

  override fun onDestroyView() {
    super.onDestroyView()
    if (!isWalletFlow) WalletDataCenter.refreshing.value = false
  }

  override fun onResume() {
    super.onResume()
    if (!isWalletFlow) WalletDataCenter.refreshing.value = true
  }

  private fun initData() {
    val scene = RechargeDialogScene.First
    lifecycleScope.launch {
      // 优先使用缓存
      EventDataCenter.rechargeDialogCache[scene]?.let { cached ->
        uiState.update { cached }
        return@launch
      }
      val result = goodsRepo.getRechargeDialogGoods(scene)
      if (result is Success<RechargeDialogData>) {
        val data = result.value
        uiState.update { data }
        // Only successful results are cached, so a failed load is retried the next time the dialog
        // opens.
        EventDataCenter.rechargeDialogCache[scene] = data
      }
      // Any failure other than cancellation closes the dialog; a cancelled load leaves it as it
      // is.
      if (result is Failure<RechargeDialogData> && result.error !is CancellationException) {
        dismiss()
      }
    }
  }

  override fun onStateChanged(state: UiMarker) {
    when (state) {
      is PayResultState -> {
        processTopUpResult(
          fragment = this,
          state = state,
          viewModel = viewModel,
          sceneCode = "topup_first",
          pageName = "topup_first",
          loadingDialogManager = loadingManager
        ) {
          // The flag is stored before dismissal so onDismiss sees the final value;
          // dismissAllowingStateLoss lets this run even after state has been saved.
          isPaying = it
          dismissAllowingStateLoss()
        }
      }

      else -> {

      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!isPaying) {
      // A new MainScope is used because onDismiss cannot suspend; false is emitted only when no
      // payment is in progress.
      MainScope().launch {
        WalletDataCenter.diamondsEvents.emit(false)
      }
    }
    // Auto-shown dialogs mark TOP_UP_FIRST as consumed on every dismissal, whatever the payment
    // outcome.
    if (source == "auto") {
      EventManager.instance.onEventConsumed(EventType.TOP_UP_FIRST)
    }
  }

  /**
   * Outside taps never close the dialog, regardless of doubleConfirm.
   */
  override fun isCancelableOnOutside() = false
  override fun isTopUpDialog() = true
  override fun getGravity() = Gravity.CENTER
  override fun getDialogName() = "topup_first"
  override fun getWindowHeight() = WindowManager.LayoutParams.WRAP_CONTENT
}
