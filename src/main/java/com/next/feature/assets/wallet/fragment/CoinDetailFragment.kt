/*
 * Shows the user's coin balance and a recharge panel, sends top-up actions to
 * `WalletTopUpViewModel`, and on leaving may show a top-up or retention dialog. `onResume` posts
 * an `Init` intent and `ScreenContent` renders the view model's flows through
 * `WalletDetailContent`. That function's callbacks either open the weekly card page or post a
 * `ConfirmPay` intent. Payment results come back through `onStateChanged` and go to
 * `processTopUpResult`. `topUpCount`, `selectedItem` and `hasToppedUp` link the click handler to
 * `onPause`, which reports a close event and, if no top-up was clicked, picks a dialog scene from
 * a persisted close count.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.appLogLazy
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.common.extensions.coroutine.collectLastWithLife
import com.next.data.event.publish.EventFlows
import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.SkuInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.common.processTopUpResult
import com.next.feature.assets.wallet.components.BannerItem
import com.next.feature.assets.wallet.components.RechargeBody
import com.next.feature.assets.wallet.components.rememberTabSelection
import com.next.feature.assets.wallet.dialog.TopUpFirstDialog
import com.next.feature.assets.wallet.dialog.TopUpRepurchaseDialog
import com.next.feature.assets.wallet.dialog.TopUpRetainDialogFactory
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.design.compose.ContentWithLoadingValue
import com.next.feature.design.compose.animatedNumberValue
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.storage.impl.UserStore
import com.next.repository.repo.common.LanguageHelper
import app.pay.ui.WalletEvent as PayEvents
import app.paging2.PayResultState as PayUiState
import app.props.RechargeInfo
import app.bean.RechargePanelData

/**
 * 金币详情页
 */
class CoinDetailFragment : WalletHiltFragment() {
    /**
     * The getter resolves the proxy on every access, so `viewModel` is only usable once the proxy
     * can provide the view model.
     */
    private val viewModelProxy = ViewModelProxy.viewModels<WalletTopUpViewModel>(this)
    internal val viewModel: WalletTopUpViewModel get() = viewModelProxy.value
    /**
     * Created without synchronization on first use; it is only handed to `processTopUpResult` when
     * a pay state arrives.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }
    /**
     * Post-incremented on each top-up click, so the first click reports 0. `onPause` reports the
     * current value without incrementing it.
     */
    private var topUpCount = 0
    internal var spareCounter = 0
    /**
     * Last clicked recharge item. `onPause` reads it and falls back to goods id 0 and an empty
     * price when nothing was clicked.
     */
    internal var selectedItem: RechargeInfo? = null

    /** 标记用户是否在本次进入后点击了充值 */
    private var hasToppedUp = false

    /**
     * Each recharge success notification launches `delayAndSendSetupEvent` in the fragment's
     * `lifecycleScope`, with collection tied to this fragment through `collectLastWithLife`.
     */
    override fun initViews() {
        // 充值成功事件
        EventFlows.Wallet.rechargeSucNotify.collectLastWithLife(this) { lifecycleScope.launch { delayAndSendSetupEvent() } }
    }

    @Composable
    override fun ScreenContent() {
        // The panel data is read as a plain value, so every new emission recomposes this screen.
        // The balance is passed as a `State` so the animated number can read it itself.
        val config = viewModel.rechargePanelFlow.collectAsState().value

        val showCoins = viewModel.balanceFlow.collectAsState()
        val paymentChannelsFlow = viewModel.skuListFlow
        val isInitialLoadingFlow = viewModel.loadingFlow

        WalletDetailContent(
            config,
            showCoins,
            LanguageHelper.getCurrentLanguage(),
            paymentChannelsFlow,
            isInitialLoadingFlow,
            { handleBack() },
            { info, skuInfo ->
                selectedItem = info
                // Set before routing, so even a weekly card click suppresses the dialog logic in
                // `onPause`.
                hasToppedUp = true
                val skuInfo1 = skuInfo
                // Reports the time since `resumeTime`, then increments the counter. Two clicks
                // report 0 and 1, and a later close reports 2.
                WalletStatReporter.reportCoinDetailTopUpClick(
                    System.currentTimeMillis() - resumeTime,
                    "topup",
                    topUpCount++,
                    skuInfo1,
                    info.closeTimesShow
                )

                //如果是周卡，需要跳转到周卡详情页
                if (info.currencyType == CurrencyType.CURRENCY_TYPE_WEEKLY_CARD) {
                    // Weekly card items are not paid here; they open a separate route tagged with
                    // the wallet as source.
                    Router.openWithExtras(requireContext(), "weekly_card", null, "from" to "wallet")
                } else {
                    // The payment runs in the view model with the host activity; its result comes
                    // back as a `PayUiState` in `onStateChanged`.
                    viewModel.postIntent(
                        PayEvents.ConfirmPay(
                            act = requireActivity(),
                            info = info,
                            skuInfo,
                            enterSource = "wallet",
                            scene = "wallet"
                        )
                    )
                }
            },
            { link ->
                if (link.isNotBlank()) {
                    // Blank links, including a banner with no deep link mapped to an empty string,
                    // do nothing. Links starting with "topup_first" open the top-up dialog in
                    // `childFragmentManager`; any other link opens as a URL.
                    val fromCoinFirst = link.startsWith("topup_first")
                    if (fromCoinFirst) {
                        Router.showTopUpDialog(childFragmentManager, "topup_first", "banner")
                    } else {
                        Router.openUrl(requireContext(), link)
                    }
                }
            },
            { sourceType ->
                viewModel.postIntent(PayEvents.ShowCountUpdate(sourceType))
            },
            {
                // Retry reposts the same `Init` intent that `onResume` sends, using the current
                // `closeCount` as the number of show times.
                viewModel.postIntent(
                    PayEvents.Init(
                        act = requireActivity(),
                        scene = WalletScene.DETAIL_SCENE,
                        showTimes = EventDataCenter.closeCount
                    )
                )
            }
        )
    }

    override fun onStateChanged(state: UiMarker) {
        // Only pay result states are handled here; any other marker is ignored.
        if (state is PayUiState) {
            processTopUpResult(
                this, state,
                viewModel,
                "wallet",
                "wallet",
                loading
            ) { }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with `onResume`, which sets the flag back to true, so refreshing is on only while
        // this screen is resumed.
        WalletDataCenter.refreshing.update { false }

        val currentTimeMillis = System.currentTimeMillis()
        WalletStatReporter.reportCoinDetailTopUpClick(
            currentTimeMillis - resumeTime,
            "close",
            topUpCount,
            SkuInfo(selectedItem?.goodsId ?: 0L, selectedItem?.price ?: ""),
            selectedItem?.closeTimesShow
        )

        // 仅当用户未发生任何充值行为时才弹出挽留弹窗
        if (!hasToppedUp) {
            // Each pause without a top-up click raises the stored count by one (stored 2 becomes
            // 3) and writes it back. `onResume` then passes this count to `Init`.
            EventDataCenter.closeCount = UserStore.getTopUpDialogCount() + 1
            UserStore.getWriter().putInt(EventDataCenter.closeCount, "show_top_up_dialog_count")
            // The chosen scene depends on the new close count held in `EventDataCenter` and on
            // whether the user is certified.
            val sceneToShow = EventDataCenter.matchScene(BusinessUtils.isCertified())
            appLogLazy().log(TAG, "Last close count: ${EventDataCenter.closeCount}, sceneToShow: $sceneToShow")

            // The dialog is shown through the current top activity's fragment manager. When none
            // is available, the attempt is only logged.
            val fragmentManager = TopActivity.currentFragmentManager
            if (fragmentManager != null) {
                when (sceneToShow) {
                    RechargeDialogScene.Repurchase -> {
                        // The repurchase dialog is skipped once the stored "is_repurchased_today"
                        // flag is true.
                        val isRepurchased = UserStore.getReader().getBoolean("is_repurchased_today", false)
                        if (!isRepurchased) {
                            TopUpRepurchaseDialog().apply {
                                arguments = bundleOf("from" to "wallet")
                            }.show(fragmentManager, "")
                        }
                    }

                    RechargeDialogScene.First -> TopUpFirstDialog().apply {
                        arguments = bundleOf("from" to "wallet")
                    }.show(fragmentManager, "")

                    // The retention dialog comes from a factory with a wallet source, a null
                    // second argument and zero.
                    RechargeDialogScene.Retain ->
                        TopUpRetainDialogFactory.newInstance("wallet", null, 0).show(fragmentManager, "")

                    else -> {}
                }
            } else {
                appLogLazy().log(TAG, "Show $sceneToShow dialog failed !")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-initializes the panel with the latest close count, so panel data is
        // reloaded each time the screen returns.
        viewModel.postIntent(
            PayEvents.Init(
                act = requireActivity(),
                scene = WalletScene.DETAIL_SCENE,
                showTimes = EventDataCenter.closeCount
            )
        )
        WalletDataCenter.refreshing.update { true }
    }

    @Composable
    private fun WalletDetailContent(
        state: RechargePanelData,
        coins: State<Long>,
        language: String,
        channels: StateFlow<List<RechargeInfo>>,
        isInitialLoading: StateFlow<Boolean>,
        onClose: (() -> Unit)? = null,
        onTopUpClick: (RechargeInfo, SkuInfo) -> Unit = { _, _ -> },
        onProtocolClick: (String) -> Unit,
        onCountUpdate: (Int) -> Unit,
        onRetry: () -> Unit
    ) {
        // A horizontally centered, vertically scrollable column: balance header first, recharge
        // section below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(24)
            Image(
                painter = drawablePainter(R.drawable.design_icon_coins),
                contentDescription = "coin",
                modifier = Modifier.size(44.dp)
            )

            // 当前金币数量
            Text(
                text = coins.animatedNumberValue().toString(),
                style = LocalAppTypography.current.headline.copy(
                    color = LocalAppColors.current.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            )
            // 钱包金币
            Text(
                text = stringRes(R.string.common_balance),
                style = LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.textSecondary,
                    fontWeight = FontWeight(300)
                )
            )
            VerticalSpacer(16)
            // When this config check is false, only the balance header is shown.
            if (AppConfigHelper.isPmEnabled()) {
                // Success means the panel has a non-empty channel map. Loading comes from the view
                // model's loading flow, and retry reposts `Init`.
                ContentWithLoadingValue(
                    success = state.data.isNullOrEmpty().not(),
                    // 充值sku加载状态
                    loading = isInitialLoading.collectAsState().value,
                    onRetry = onRetry
                ) {
                    // Selection starts at the panel's default channel id. The effect below
                    // corrects it once the supported channels are known.
                    val channelState = rememberTabSelection(state.defChannelId)
                    // 默认渠道不在支持列表中时，选中第一个支持的渠道
                    LaunchedEffect(state) {
                        val supportChannelMap = state.data
                        val defChannelId = state.defChannelId
                        val isDefChannelSupport = supportChannelMap?.keys?.contains(defChannelId) ?: false
                        if (!isDefChannelSupport) {
                            channelState.state.intValue = state.data?.keys?.firstOrNull() ?: 0
                        } else {
                            channelState.state.intValue = defChannelId
                        }
                    }
                    // Tapping a banner passes its deep link, or an empty string, to the link
                    // handler in `ScreenContent`.
                    RechargeBody(
                        bizType = "wallet",
                        rechargePanelData = state,
                        language = language,
                        selectedState = channelState,
                        onTopUpClick = onTopUpClick,
                        bannerContent = { banner ->
                            BannerItem(
                                banner = banner,
                                onClick = { onProtocolClick(banner.deepLink ?: "") }
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for the close count and dialog failure messages in `onPause`.
         */
        private const val TAG = "CoinDetailFragment"
    }
}
