/*
 * Shows an exchange screen where a fixed source currency balance is converted into a fixed target
 * currency in one of several preset amounts. On start, the activity posts a config-load intent to
 * the view model for that currency pair. The view model then exposes the balance, the current rate
 * and a busy flag, which ExchangeContent reads while it draws the screen. Pressing the button
 * sends an exchange intent with the chosen preset. Results return as UiState values through
 * onStateChanged, which drives the loading dialog and the toasts.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StateScope
import com.next.base.ui.compose.appPainterResource
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiState
import com.next.base.ui.framework.viewModels
import com.next.data.model.wallet.CurrencyType
import com.next.feature.assets.wallet.activity.WalletComponentActivityOne
import com.next.feature.assets.wallet.viewmodel.ExchangeViewModel
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import app.pay.ui.WalletAction.Exchange
import app.pay.ui.WalletAction.LoadConfig
import toast.AppToast
import toast.showToast
import kotlinx.coroutines.flow.StateFlow
import app.props.ExchangeRate
import app.paging2.ExchangeState.ExchangeFailed
import app.paging2.ExchangeState.ExchangeFinished
import app.paging2.ExchangeState.ExchangeIdle

class ExchangeActivity : WalletComponentActivityOne() {

    override fun getPageName(): String = "wallet_exchange"
    override fun isAppActivity(): Boolean
        = true

    /**
     * Built on first access with no synchronization. All of its shown uses are inside
     * onStateChanged.
     */
    private val loading: LoadingDialogManager by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }

    /**
     * Takes intents through postIntent. Its amount, selectedOption and loading values are handed
     * to ExchangeContent, and its UiState changes arrive in onStateChanged.
     */
    val exchangeViewModel: ExchangeViewModel by viewModels()

    /**
     * Preset amounts in source currency units, in the order the grid shows them. ExchangeContent
     * indexes this list with its selection, which starts at 0, so the list must hold at least one
     * entry.
     */
    private val presetAmounts = listOf<Long>(1000, 5000, 10000, 50000, 100000)
    /**
     * The same fixed pair is passed to both LoadConfig and Exchange, so the loaded config and the
     * exchange request always name the same direction.
     */
    private val fromCurrency = CurrencyType.CURRENCY_TYPE_DIAMOND
    private val toCurrency = CurrencyType.CURRENCY_TYPE_COIN

    override fun initViews() {
        // Requests the config for the pair once at view setup. The balance, rate and busy flag
        // shown on screen all come from the view model after this.
        exchangeViewModel.postIntent(LoadConfig(fromCurrency, toCurrency))
    }

    /**
     * Maps each exchange state to dialog and toast actions. States not listed here are ignored.
     */
    override fun onStateChanged(state: UiState) {
        when (state) {
            is ExchangeFinished -> {
                if (state.success) {
                    loading.show(supportFragmentManager)
                } else {
                    loading.dismiss()
                }
            }

            is ExchangeIdle -> {
                showToast(R.string.exchange_successful, this)
            }

            is ExchangeFailed -> {
                // The dialog is dismissed before the message check, so a failure with no text
                // still removes the loading dialog.
                loading.dismiss()
                // The failure text is resolved with this activity as context. A null or empty
                // message returns early, and no toast is shown.
                val message = state.throwable(this).message
                if (message.isNullOrEmpty()) {
                    return
                }
                AppToast.showText(this, message)
            }

            else -> {}
        }
    }

    @Composable
    override fun ScreenContent() {
        // Fills the screen. Tapping anywhere clears focus and hides the keyboard.
        Column(
            modifier = Modifier
                .background(
                    color = LocalAppColors.current.background
                )
                .fillMaxSize()
                .clearFocusOnTap()
                .hideKeyboardOnTap(),
        ) {
            statusBarSpacer()
            XTopAppBar(
                title = { appStringResource(R.string.common_exchange) },
                navigationIcon = { appPainterResource(R.drawable.ic_return_white, autoMirror = true) },
                titleColor = LocalAppColors.current.textPrimary,
                navigationIconColor = LocalAppColors.current.textPrimary,
                endText = appStringResource(R.string.common_rules),
                endTextColor = LocalAppColors.current.textPrimary,
                onBack = { finish() },
                onEndClick = {
                    Router.openWebPage(
                        applicationContext,
                        "https://" + "web.".plus("portal.example") + "/#/rule/exchange"
                    )
                },
            )
            // Connects the view model's balance, rate and busy flag to the content. The selection
            // callback posts an Exchange intent that carries the chosen preset amount.
            ExchangeContent(
                amountState = exchangeViewModel.amount,
                rateFlow = exchangeViewModel.selectedOption,
                loadingFlow = exchangeViewModel.loading,
                amounts = presetAmounts,
                onAmountSelected = { data ->
                    exchangeViewModel.postIntent(Exchange(fromCurrency, toCurrency, data))
                },
            )
        }
    }

    /**
     * Draws the balance, a grid of preset amounts, the exchange button and the rate line. The
     * selection is kept locally, and the button passes amounts[selectedIndex] to onAmountSelected.
     */
    @Composable
    fun ExchangeContent(
        amountState: State<Long>,
        rateFlow: StateFlow<ExchangeRate>,
        loadingFlow: StateFlow<Boolean>,
        amounts: List<Long>,
        onAmountSelected: (Long) -> Unit,
    ) {
        // Index into amounts of the highlighted cell. It starts at the first preset and is kept by
        // remember, so it survives recomposition within this composition.
        var selectedIndex by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Text(
                text = appStringResource(R.string.exchange_able_amount),
                style = LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.textSecondary,
                    fontWeight = FontWeight.Medium
                )
            )
            verticalSpacer(18)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = appPainterResource(R.drawable.icon_reward_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                // Reading amountState.value during composition subscribes this text, the grid
                // cells and the button to balance changes. When the balance updates, their
                // outlines and enabled state are recomputed.
                Text(
                    text = amountState.value.toString(),
                    style = LocalAppTypography.current.title.copy(
                        color = LocalAppColors.current.textHighlight,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            verticalSpacer(30)
            Text(
                text = appStringResource(R.string.exchange_amount),
                style = LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.textSecondary,
                    fontWeight = FontWeight.Medium
                )
            )
            verticalSpacer(10)
            // Three fixed columns. With the five presets, the grid lays out as a row of three and
            // a row of two.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                itemsIndexed(amounts) { index, value ->
                    val enable = amountState.value >= value
                    val selected = selectedIndex == index
                    Box(
                        modifier = Modifier
                            .clickableWithoutRipple {
                                // Any cell can be selected, even an unaffordable one.
                                // Affordability only changes the outline color here and the
                                // button's enabled state below.
                                selectedIndex = index
                            }
                            .border(
                                3.dp,
                                // Only the selected item is outlined; the outline differs when the balance is too low
                                if (selected) {
                                    if (enable) {
                                        LocalAppColors.current.primary
                                    } else {
                                        LocalAppColors.current.disabled
                                    }
                                } else {
                                    Color.Transparent
                                },
                                RoundedCornerShape(8.dp)
                            )
                            .fillMaxWidth()
                            .height(72.dp)
                            .background(
                                LocalAppColors.current.neutral.copy(alpha = 0.2f),
                                RoundedCornerShape(8.dp)
                            )
                            .clip(RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = value.toString(),
                            style = LocalAppTypography.current.body.copy(
                                color = LocalAppColors.current.textPrimary,
                                fontWeight = FontWeight(510),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
            // The button and rate line are built inside StateScope using the rate value it
            // supplies from rateFlow.
            StateScope(rateFlow) { rate ->
                verticalSpacer(30)
                Box(modifier = Modifier.padding(horizontal = 25.dp)) {
                    // The button is enabled only when the selected preset is affordable and the
                    // view model is not busy. For example, with a balance of 7000 and 10000
                    // selected, it stays disabled even while idle. collectAsState also recomposes
                    // the button when the busy flag changes.
                    PrimaryBrandButton.LagerText(
                        text = appStringResource(R.string.common_exchange),
                        enabled = amountState.value >= amounts[selectedIndex] &&
                            !loadingFlow.collectAsState().value,
                        onClick = { onAmountSelected(amounts[selectedIndex]) }
                    )
                }
                verticalSpacer(10)
                // The rate line is hidden while the rate's target currency is CURRENCY_TYPE_NONE.
                if (rate.toCurrencyType() != CurrencyType.CURRENCY_TYPE_NONE) {
                    val myDiamond = appStringResource(R.string.wallet_my_diamond)
                    // The rate is shown as target to source quantity. For example, a rate with
                    // targetQuantity 1 and sourceQuantity 10 reads "desc : label = 1:10", aligned
                    // to the end of the column.
                    Text(
                        text = "${rate.desc} : $myDiamond = ${rate.targetQuantity}:${rate.sourceQuantity}",
                        modifier = Modifier.align(Alignment.End),
                        style = LocalAppTypography.current.caption.copy(
                            color = LocalAppColors.current.textSecondary,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Right
                        )
                    )
                }
            }
        }
    }
}
