/*
 * Lays out the diamonds detail page: a top bar, an amount panel with its action list, an optional
 * net-amount line and a submit button. DiamondsDetailPageUi passes its values down to
 * DiamondsDetailPageUiRealWdAmount, whose input handler sends edits up through setRealWdAmount.
 * The submit button runs SubmitClickAction, which gates setWdInfo using the shake state shared
 * with the panel.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.rememberShakeState
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.keyboardAware
import com.next.feature.design.compose.pageBackground
import com.next.lovey.R
import kotlinx.coroutines.launch
import app.props.ExchangeRate
import app.props.WdActualAmountInfo
import com.next.feature.wd.components.WdDataPanel
import com.next.feature.wd.components.WdActionList
import com.next.feature.wd.components.WdAction

/**
 * Holds no amount of its own: wdAmount comes from the caller and any edit goes out through
 * setRealWdAmount, so the displayed amount changes only when the caller recomposes with a new
 * value.
 */
@Composable
fun DiamondsDetailPageUi(
    diamondCount: Long = 0,
    diamondsBalance: Long = 0,
    wdInfo: ExchangeRate,
    diamonds: List<*>,
    wdAmount: Int,
    actualAmountInfo: WdActualAmountInfo,
    goBack: () -> Unit = {},
    wdSubmit: () -> Unit = {},
    setWdInfo: (Int) -> Unit = {},
    setRealWdAmount: (Int?) -> Unit = {}
) {
    // Keyed on wdAmount, the derived state is rebuilt whenever wdAmount changes, so realWdAmount
    // always equals wdAmount; for wdAmount 7 it reads 7.
    val realWdAmount by remember(wdAmount) {
        derivedStateOf { wdAmount }
    }

    // This scope is handed to the submit action, and its coroutines are cancelled when the page
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // One ShakeState is shared by the data panel and the submit action, so a rejected submit can
    // shake the panel's input.
    val stateModifier: ShakeState = rememberShakeState()
    val localContext: Context = LocalContext.current

    // Children stack top to bottom; the weight on the middle CustomColumn gives it all leftover
    // height, which pushes the net-amount line and the button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .pageBackground()
            .clearFocusOnTap()
            .keyboardAware()
    ) {
        StatusBarSpacer()
        // Title taps and long taps do nothing here.
        XTopAppBar.ActionBar(
            onTitleClick = {},
            onTitleLongClick = {},
            actionText = stringResource(R.string.common_rules),
            actionTextColor = LocalAppColors.current.textPrimary,
            onBack = { goBack() },
            onAction = wdSubmit
        )
        CustomColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
        ) {
            DiamondsDetailPageUiRealWdAmount(
                amount = wdAmount,
                realWdAmount = realWdAmount,
                diamondCount = diamondCount,
                diamondsBalance = diamondsBalance,
                wdInfo = wdInfo,
                diamonds = diamonds,
                shake = stateModifier,
                onAmountChange = setRealWdAmount
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A blank or whitespace-only amount hides the net-amount line and leaves this Column
            // empty.
            if (actualAmountInfo.amount.isNotBlank()) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.wd_net_amount_received))
                        withStyle(SpanStyle(color = LocalAppColors.current.brand)) {
                            // The non-breaking space keeps the amount on the same line as its
                            // label.
                            append("\u00a0" + actualAmountInfo.amount)
                        }
                    },
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(400))
                )
            }
        }
        // Worked example: realWdAmount 5 gives 50000 diamonds to the action's check, and a tap
        // that passes it calls setWdInfo(5) with the unscaled amount.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp)
                .fillMaxWidth()
        ) {
            // The submit button calls setWdInfo, not wdSubmit, which is wired to the top bar
            // action instead. SubmitClickAction turns an amount under the minimum away with a
            // toast and a shake of the input; it reads the amount in diamonds.
            PrimaryBrandButton.Button(
                text = stringResource(R.string.common_submit),
                onClick = SubmitClickAction(
                    localContext, coroutineScope,
                    { setWdInfo(realWdAmount) },
                    derivedStateOf { realWdAmount * 10000L }, stateModifier
                )
            )
        }
    }
}

/**
 * The amount area of the page: a 20dp gap, the data panel, a 20dp gap, then the action list. Input
 * text is read as whole units of 10000 diamonds and capped at what diamondCount covers.
 */
@Composable
internal fun DiamondsDetailPageUiRealWdAmount(
    amount: Int,
    realWdAmount: Int,
    diamondCount: Long,
    diamondsBalance: Long,
    wdInfo: ExchangeRate,
    diamonds: List<*>,
    shake: ShakeState,
    onAmountChange: (Int?) -> Unit
) {
    Spacer(Modifier.height(20.dp))
    // Rebuilt only when the balance or the callback changes, so its cap stays current.
    val onInput = remember(diamondCount, onAmountChange) { AmountInputHandler(diamondCount, onAmountChange) }
    // The amount goes in unscaled while balance is scaled to diamonds; the Long literal makes the
    // product a Long, so 300000 gives 3,000,000,000 instead of overflowing Int.
    WdDataPanel(
        diamonds = amount,
        balance = realWdAmount * 10000L,
        currentDiamonds = diamondCount,
        frozenDiamonds = diamondsBalance,
        exchangeRate = wdInfo,
        shakeState = shake,
        onAmountChange = onInput
    )
    Spacer(Modifier.height(20.dp))
    // Elements that are not WdAction are dropped, so a list holding only other types shows an
    // empty action list.
    WdActionList(items = diamonds.filterIsInstance<WdAction>())
}
