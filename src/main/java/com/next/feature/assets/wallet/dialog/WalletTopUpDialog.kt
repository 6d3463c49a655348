/*
 * Shows a bottom sheet of coin packages built in Compose, lets the user pick one and sends a pay
 * event to WalletTopUpViewModel. sceneType must be set before onCreate, because scene reads it
 * once there and sends it in the Init event. Pay results arrive in onStateChanged, where
 * processTopUpResult reports a boolean that is kept in isProcessing. When the dialog closes while
 * nothing is processing, onDismiss raises the stored close count and may open one follow-up dialog
 * chosen by EventDataCenter.matchScene. It then emits false on WalletDataCenter.diamondsEvents.
 */
package com.next.feature.assets.wallet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.stringResource
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.SkuInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.common.processTopUpResult
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.design.compose.AlertBrandButton
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.wallet.WalletDataCenter
import app.topup.TopUpConfig
import app.paging2.PayResultState
import app.pay.ui.WalletEvent
import app.props.RechargeInfo
import app.storage.impl.UserStore
import com.next.lovey.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 充钱弹窗
 */
class WalletTopUpDialog : WalletTopUpDialogBase() {

  //region 数据区

  /** 是否支付完成 */
  private var paymentCompleted = false

  /**
   * Set from processTopUpResult's callback. While it is true, onDismiss skips the close counting,
   * the follow-up dialogs and the diamondsEvents signal.
   */
  private var isProcessing = false
  /**
   * Forwarded as "extra" to the repurchase, retain and first follow-up dialogs, and left out of
   * their bundles when null.
   */
  @JvmField var extraData: String? = null

  /**
   * Only doubleConfirm is read here. When it is true, onCreate makes the dialog non-cancelable.
   */
  private val uiState = TopUpConfig()

  val viewModel by viewModels<WalletTopUpViewModel>()

  /**
   * Handed to processTopUpResult with each pay result.
   */
  private val loadingDialogManager = LoadingDialogManager()

  /** 来源 */
  @JvmField var fromSource: String? = ""

  /** 场景类型 */
  @JvmField var sceneType: Int = 0

  /**
   * Read once when the dialog is constructed. If the flag was already true, this dialog never
   * touches it. Otherwise onResume sets it and onDestroyView clears it.
   */
  private val initialWalletFlag: Boolean = WalletDataCenter.refreshing.value

  /** 根据场景类型计算场景 */
  private val scene: WalletScene by lazy {
    // Evaluated on first access, which is the Init dispatch in onCreate, so later changes to
    // sceneType are ignored. Example: 3 gives GIFT_SCENE, while 0 or 7 give NORMAL_SCENE.
    when (sceneType) {
      1 -> WalletScene.VIDEO_SCENE
      2 -> WalletScene.CHAT_SCENE
      3 -> WalletScene.GIFT_SCENE
      4 -> WalletScene.DETAIL_SCENE
      else -> WalletScene.NORMAL_SCENE
    }
  }

  //endregion

  //region 生命周期

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    isCancelable = !uiState.doubleConfirm
    // Sends the close count kept in EventDataCenter. onDismiss raises that count after each unpaid
    // close, so the next dialog's Init carries the new value.
    viewModel.dispatch(WalletEvent.Init(requireActivity(), scene, EventDataCenter.closeCount))
  }

  override fun onViewCreated(view: View) = ViewModelProxy.bind(viewModel, this)

  override fun onDestroyView() {
    super.onDestroyView()
    if (!initialWalletFlag) {
      WalletDataCenter.refreshing.update { false }
    }
  }

  override fun onResume() {
    super.onResume()
    // 设置余额状态变化标记位
    if (!initialWalletFlag) {
      WalletDataCenter.refreshing.update { true }
    }
  }

  override fun onCreateContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // 埋点
    val from = fromSource
    // "from" goes into the map only when fromSource is non-null. The default empty string is still
    // sent, as an empty value.
    WalletStatReporter.getStatService().reportEventWithStringMap(
      "appreciate_coin_panel_show",
      buildMap {
        if (from != null) {
          put("from", from)
        }
      },
      false,
    )
    return UnifiedDensityComposeView(requireContext()).apply {
      setContent {
        // fromSource is read at click time, and null is sent as an empty string along with the
        // fixed "topup_wallet" tag.
        val onPaymentClick: (RechargeInfo, SkuInfo) -> Unit = { info, skuInfo ->
          viewModel.dispatch(WalletEvent.ConfirmPay(requireActivity(), info, skuInfo, fromSource ?: "", "topup_wallet"))
        }
        // The list recomposes each time skuListFlow emits.
        val state by viewModel.skuListFlow.collectAsState()

        DialogContent(
          skuList = state,
          onPaymentClick = onPaymentClick,
          onClose = { dismiss() },
        )
      }
    }
  }

  override fun onDismiss(di: DialogInterface) {
    super.onDismiss(di)
    // Wrapped in a lambda so that the whole post-close block runs only when no payment is being
    // processed.
    val postChargeCancel = {
      if (!paymentCompleted) {
        // 未完成支付才判定为关闭
        // Each unpaid close adds one, so a stored 2 becomes 3. The new value goes to both
        // EventDataCenter and prefs.
        val closeCount = UserStore.getTopUpDialogCount() + 1
        // The new count is kept in memory as well, so the next Init dispatch sends it without
        // reading prefs again.
        EventDataCenter.closeCount = closeCount
        UserStore.getWriter().putInt(closeCount, "show_top_up_dialog_count")

        // Picks at most one follow-up dialog based on the certification state. Any other result
        // shows nothing.
        val sceneToShow = EventDataCenter.matchScene(BusinessUtils.isCertified())
        appLog.i("WalletTopUpDialog", "Last close count: ${EventDataCenter.closeCount}, sceneToShow: $sceneToShow")
        when (sceneToShow) {
          RechargeDialogScene.Repurchase -> {
            // The repurchase dialog is skipped when "is_repurchased_today" is true. A missing flag
            // counts as false.
            if (!UserStore.getReader().getBoolean("is_repurchased_today", false)) {
              val from = fromSource
              val extra = extraData
              // "from" and "extra" are added only when non-null, so the follow-up dialog may
              // receive an empty bundle.
              val bundle = Bundle()
              if (from != null) {
                bundle.putString("from", from)
              }
              if (extra != null) {
                bundle.putString("extra", extra)
              }
              val repurchaseDialog = TopUpRepurchaseDialog()
              repurchaseDialog.arguments = bundle
              repurchaseDialog.show(parentFragmentManager, "")
            }
          }

          RechargeDialogScene.Retain -> {
            // Unlike the other two branches, the arguments go through the factory rather than a
            // Bundle, with a third value of 0.
            TopUpRetainDialogFactory.newInstance(fromSource, extraData, 0)
              .show(parentFragmentManager, "")
          }

          // The first dialog has no per-day check. It opens on every unpaid close that matchScene
          // maps to First.
          RechargeDialogScene.First -> {
            val from = fromSource
            val extra = extraData
            val bundle = Bundle()
            if (from != null) {
              bundle.putString("from", from)
            }
            if (extra != null) {
              bundle.putString("extra", extra)
            }
            val firstDialog = TopUpFirstDialog()
            firstDialog.arguments = bundle
            firstDialog.show(parentFragmentManager, "")
          }

          else -> Unit
        }
      }

      MainScope().launch {
        // Signalled on every dismiss that is not processing, paid or not.
        WalletDataCenter.diamondsEvents.emit(false)
      }
    }

    // 非处理中时才执行取消充值后的逻辑
    if (!isProcessing) {
      postChargeCancel()
    }
  }

  override fun onStateChanged(event: UiMarker) {
    // Only PayResultState is handled here. Other states are ignored.
    if (event is PayResultState) {
      // The callback's boolean is stored in isProcessing, so a dismiss during processing skips the
      // cancel logic. dismissIfSafe is then called.
      processTopUpResult(
        this,
        event,
        viewModel,
        "wallet",
        "topup_wallet",
        loadingDialogManager,
      ) { isVisible ->
        isProcessing = isVisible
        dismissIfSafe()
      }
    }
  }

  //endregion

  //region UI 区

  /** 弹窗内容 */
  @Composable
  fun DialogContent(
    skuList: List<RechargeInfo>,
    onPaymentClick: (RechargeInfo, SkuInfo) -> Unit,
    onClose: () -> Unit,
  ) {
    // It starts with no sku selected; pay then does nothing.
    val selectedSku = remember { mutableStateOf<RechargeInfo?>(null) }
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
      // 1.顶部标题
      Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.common_get_coins), color = MaterialTheme.colorScheme.onSurface)
        // Plain text used as the close control. onClose dismisses the dialog, which leads to
        // onDismiss.
        Text("X", color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.clickable { onClose() })
      }
      // 2.Sku 列表
      skuList.forEach { info ->
        val selected = selectedSku.value?.goodsId == info.goodsId
        // A row is highlighted when its goodsId matches the selected one, so rows that share a
        // goodsId highlight together. Highlighted rows get a 2.dp primary border, and the rest get
        // a 1.dp outline.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .border(
              if (selected) 2.dp else 1.dp,
              if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
              RoundedCornerShape(12.dp),
            )
            .clickable { selectedSku.value = info }
            .padding(12.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
        ) {
          Text(info.amountTxt, color = MaterialTheme.colorScheme.onSurface)
          Text(info.price, color = MaterialTheme.colorScheme.onSurface)
        }
      }
      // 4.充值按钮
      val current = selectedSku.value
      // Enabled only after a row is tapped. The first entry of skuInfos is paid. If the list is
      // empty, a SkuInfo is built with id = goodsId and sku = price.
      AlertBrandButton.Primary.SmallText(
        enabled = current != null,
        text = stringResource(R.string.common_get_coins),
        onClick = {
          current?.let { onPaymentClick(it, it.skuInfos.firstOrNull() ?: SkuInfo(id = it.goodsId, sku = it.price)) }
        },
      )
    }
  }

  /**
   * The same tag is passed to ConfirmPay and processTopUpResult.
   */
  override fun getDialogName(): String = "topup_wallet"

  /**
   * A null fromSource is reported as an empty string, the same as in ConfirmPay.
   */
  override fun getFromSource(): String = fromSource ?: ""

  override fun getGravity(): Int = Gravity.BOTTOM

  override fun isCancelableOnOutside(): Boolean = false

  override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  override fun isTopUpDialog(): Boolean = true

  //endregion

  companion object {
    private const val DEFAULT_ARG = 0
  }
}
