/*
 * Composes the diamonds detail column: a spacer, the data panel with the amount input, another
 * spacer, then the action list. It reads realWdAmount on every run, so changes to that State
 * recompose this body. One AmountInputHandler is remembered across runs and handed to WdDataPanel,
 * so typed amounts are capped by wdBalance before they reach onInputAmountChange.
 */
package com.next.feature.wd.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.ShakeState
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.wd.components.WdActionList
import com.next.feature.wd.components.WdActionState
import com.next.feature.wd.components.WdDataPanel
import props.WdInfo

internal class DiamondsDetailContent(
    private val inputAmount: Int,
    private val wdBalance: Long,
    private val usdValue: Long,
    private val wdInfo: WdInfo,
    private val shakeState: ShakeState,
    private val onInputAmountChange: (Int) -> Unit,
    private val changed: Int,
    private val actionStates: List<WdActionState>,
    private val realWdAmount: State<Long>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(column: ColumnScope, composer: Composer, flags: Int) {
        // Returns early and keeps the earlier output when the composer is skipping and the flags
        // match the no-change pattern.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val spacing = 20.dp
        verticalSpacer(spacing, composer, 6)
        val wdAmount = realWdAmount.value
        composer.startReplaceableGroup(511388516)
        val callbackChanged = composer.changed(onInputAmountChange)
        // The balance is checked along with the callback because the handler captures both.
        val invalid = composer.changed(wdBalance as Any?) or callbackChanged
        var onInput = composer.rememberedValue()
        // Builds a new handler on the first run, when nothing is remembered yet, or after the
        // balance or callback changed; otherwise the remembered instance is reused.
        if (invalid || onInput == Composer.Empty) {
            onInput = AmountInputHandler(wdBalance, onInputAmountChange)
            composer.updateRememberedValue(onInput)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val onInputChange = onInput as (String) -> Unit
        val shifted = changed shl 9
        WdDataPanel(
            null, inputAmount, wdAmount, wdBalance, usdValue, wdInfo, shakeState, onInputChange, composer,
            (shifted and 0xe000) or (((changed shr 9) and 0x70) or 0x40000 or (shifted and 0x1c00)) or 0x200000,
            1
        )
        verticalSpacer(spacing, composer, 6)
        WdActionList(64, 1, composer, null, actionStates)
    }
}
