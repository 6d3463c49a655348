package com.next.feature.assets.wallet.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ae5
import androidx.compose.animation.aqZ
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.next.base.corelib.log.appLog
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.framework.UiEvent
import com.next.base.ui.framework.viewModels
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.SkuInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.common.processTopUpResult
import com.next.feature.assets.wallet.components.PayTypeSelector
import com.next.feature.assets.wallet.components.PayTypeState
import com.next.feature.assets.wallet.components.TopUpButton
import com.next.feature.assets.wallet.components.TopUpHeader
import com.next.feature.assets.wallet.components.TopUpSkuGrid
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.utils.BusinessUtils
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.wallet.WalletDataCenter
import app.topup.TopUpConfig
import intent.WalletTopUpIntent
import kotlinx.coroutines.aU5
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.PaymentEvent
import prefs.TopUpPrefs
import sku.TopUpSku
import com.next.feature.assets.wallet.dialog.TopUpState

/**
 * 充钱弹窗
 */
class WalletTopUpDialog : WalletTopUpDialogBase() {

  //region 数据区

  /** 是否支付完成 */
  private var paymentCompleted = false

  /**
   * Set from the top-up result callback while its loading view is visible. While true, onDismiss
   * skips the close counting and follow-up dialogs.
   */
  private var isProcessing = false
  /**
   * Forwarded as "extra" to the follow-up dialogs only when it is non-null.
   */
  private var extraData: String? = null

  private val uiState = TopUpConfig()

  val viewModel: WalletTopUpViewModel by viewModels()

  private val loadingDialogManager = LoadingDialogManager()

  /** 来源 */
  private var fromSource: String? = ""

  /** 场景类型 */
  private var sceneType: Int = 0

  /**
   * Read once at construction. The balance updates in caO and cyx apply only if this was false, so
   * a flag that starts true is never touched.
   */
  private val initialWalletFlag: Boolean = WalletDataCenter.balance.value

  /** 根据场景类型计算场景 */
  private val scene: WalletScene by lazy {
    // Any sceneType outside 1..4 falls back to NORMAL_SCENE. The value is fixed at first access
    // because the property is lazy.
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

  override fun bUX(bundle: Bundle?) {
    super.bUX(bundle)
    dGx(!uiState.doubleConfirm)
    // Init receives EventDataCenter.closeCount, which onDismiss raises by one on each unpaid
    // close.
    viewModel.dispatch(WalletTopUpIntent.Init(cQO(), scene, EventDataCenter.closeCount))
  }

  override fun caO() {
    super.caO()
    // Pairs with cyx: this resets the flag to false and cyx sets it to true.
    if (!initialWalletFlag) {
      WalletDataCenter.balance.update { false }
    }
  }

  override fun cyx() {
    super.cyx()
    // 设置余额状态变化标记位
    if (!initialWalletFlag) {
      WalletDataCenter.balance.update { true }
    }
  }

  override fun onGetView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // 埋点
    val from = fromSource
    // Reported on every view creation. The from key is left out rather than sent as null.
    WalletStatReporter.reporter.report(
      "appreciate_coin_panel_show",
      buildMap {
        if (from != null) {
          put("from", from)
        }
      },
      false,
    )
    return UnifiedDensityComposeView(cOX()).apply {
      setContent {
        val onPaymentClick: (TopUpSku?, SkuInfo) -> Unit = { sku, skuInfo ->
          viewModel.launchPayment(sku, skuInfo, scene)
        }
        // The header dismiss ignores the sku and payment info it is given.
        val onDismiss: (TopUpSku?, SkuInfo) -> Unit = { _, _ -> d8x() }
        val state by viewModel.state.collectAsStateWithLifecycle()
        val currentScene = scene
        val returnDialogScene by viewModel.isReturnScene.collectAsStateWithLifecycle()

        DialogContent(
          topUpState = state,
          scene = currentScene,
          isReturn = returnDialogScene,
          selectedLanguage = RepoHiltAccessor.get().commonRepo.getCurrentLanguage(),
          onPaymentClick = onPaymentClick,
          onDismiss = onDismiss,
          onClose = { d8x() },
        )
      }
    }
  }

  override fun onDismiss(di: DialogInterface) {
    super.onDismiss(di)
    // Kept in a lambda so it runs only if isProcessing is false at dismiss time.
    val postChargeCancel = {
      if (!paymentCompleted) {
        // 未完成支付才判定为关闭
        val prefs = TopUpPrefs
        // Each unpaid close adds one, so a stored 2 becomes 3. The new value goes to both
        // EventDataCenter and prefs.
        val closeCount = prefs.getTopUpDialogCount() + 1
        EventDataCenter.closeCount = closeCount
        prefs.getWriter().putInt(closeCount, "show_top_up_dialog_count")

        // Launched without waiting, so the follow-up dialog choice below does not wait for
        // clearToPay to finish.
        aU5.dA().launch {
          EventDataCenter.clearToPay()
        }

        // Chosen after the close count is updated. At most one follow-up dialog is shown.
        val sceneToShow = EventDataCenter.getRechargeDialogScene(BusinessUtils.isCertified())
        appLog.i("WalletTopUpDialog", "Last close count: ${EventDataCenter.closeCount}, sceneToShow: $sceneToShow")
        when (sceneToShow) {
          RechargeDialogScene.REPURCHASE_DIALOG -> {
            // Once is_repurchased_today is set, the repurchase dialog is skipped. A missing key
            // counts as not repurchased.
            if (!prefs.getReader().getBoolean("is_repurchased_today", false)) {
              val from = fromSource
              val extra = extraData
              val bundle = Bundle()
              if (from != null) {
                bundle.putString("from", from)
              }
              if (extra != null) {
                bundle.putString("extra", extra)
              }
              val repurchaseDialog = TopUpRepurchaseDialog()
              repurchaseDialog.c2X(bundle)
              repurchaseDialog.dFg(bgO(), "")
            }
          }

          RechargeDialogScene.RETAIN_DIALOG -> {
            TopUpRetainDialog.newInstance(fromSource, extraData)
              .dFg(bgO(), "")
          }

          RechargeDialogScene.FIRST_DIALOG -> {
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
            firstDialog.c2X(bundle)
            firstDialog.dFg(bgO(), "")
          }

          else -> Unit
        }
      }

      aU5.dA().launch {
        // Cleared on every dismiss that is not processing, paid or not.
        WalletDataCenter.clearPaymentResult()
      }
    }

    // 非处理中时才执行取消充值后的逻辑
    if (!isProcessing) {
      postChargeCancel()
    }
  }

  override fun refreshUI(event: UiEvent) {
    // Only PaymentEvent is handled here. Other events are ignored.
    if (event is PaymentEvent) {
      processTopUpResult(
        event,
        viewModel,
        "wallet",
        "topup_wallet",
        loadingDialogManager,
      ) { isVisible ->
        isProcessing = isVisible
        // isProcessing is set before closing so a dismissal that follows sees whether the loading
        // view is visible.
        d8x()
      }
    }
  }

  //endregion

  //region UI 区

  /** 弹窗内容 */
  @Composable
  fun DialogContent(
    topUpState: TopUpState,
    scene: WalletScene,
    isReturn: Boolean,
    selectedLanguage: String,
    onPaymentClick: (TopUpSku?, SkuInfo) -> Unit = WalletTopUpDialogDialogContent1.INSTANCE,
    onDismiss: (TopUpSku?, SkuInfo) -> Unit,
    onClose: () -> Unit,
  ) {
    AnimatedVisibility(
      visible = rememberVisibleState(),
      enter = ae5.d,
      exit = aqZ.d,
    ) {
      val context = LocalContext.current
      // Shared by the header dismiss, the sku grid and the button. It starts with no sku selected.
      val selectedSku = remember { mutableStateOf<TopUpSku?>(null) }
      val payType = remember { mutableIntStateOf(0) }
      val goodsId = remember { mutableLongStateOf(0L) }
      val payTypeState = remember { PayTypeState() }

      ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val panel = createRef()
        ConstraintLayout(
          modifier = Modifier.constrainAs(panel, WalletTopUpDialogDialogContent21Lambda.INSTANCE),
        ) {
          val (header, skuList, payTypes, button) = createRefs()

          // 1.顶部标题
          TopUpHeader(
            modifier = Modifier.constrainAs(header, WalletTopUpDialogDialogContent2131.INSTANCE),
            scene = scene,
            isReturn = isReturn,
            onDismiss = remember { WalletTopUpDialogDialogContent212Lambda(onDismiss, payType, goodsId, selectedSku) },
            onClose = onClose,
          )

          // 2.Sku 列表
          TopUpSkuGrid(
            modifier = Modifier.constrainAs(skuList, WalletTopUpDialogDialogContent2133.INSTANCE),
            state = topUpState,
            selectedLanguage = selectedLanguage,
            selectedSku = selectedSku,
            payType = payType,
            goodsId = goodsId,
          )

          // 3.支付方式
          PayTypeSelector(
            modifier = Modifier.constrainAs(payTypes, WalletTopUpDialogDialogContent2131Sku(skuList)),
            state = payTypeState,
          )

          // 4.充值按钮
          TopUpButton(
            modifier = Modifier.constrainAs(button, WalletTopUpDialogDialogContent2132(payTypes)),
            onClick = WalletTopUpDialogDialogContent211Lambda(context, selectedSku, onPaymentClick, payTypeState),
          )
        }
      }
    }
  }

  override val basicDialogName: String get() = "topup_wallet"

  override val basicFromSource: String? get() = fromSource

  override val basicGravity: Int get() = Gravity.BOTTOM

  /**
   * Outside taps never close the dialog. Closing goes through the header callbacks.
   */
  override val basicCancelableOutside: Boolean get() = false

  override val basicWindowHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

  override val basicIsTopUpDialog: Boolean get() = true

  //endregion

  companion object {
    private const val DEFAULT_ARG = 0
  }
}
