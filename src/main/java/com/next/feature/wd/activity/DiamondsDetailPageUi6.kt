/*
 * Holds every argument of one DiamondsDetailPageUi call and replays that call with the supplied
 * composer when invoked, so the same content can be drawn again from the captured values.
 */
package com.next.feature.wd.activity

import androidx.compose.runtime.Composer
import com.next.feature.wd.components.WdActionState
import app.props.WdActualAmountInfo
import props.WdInfo
import util.AppUtils

internal class DiamondsDetailPageUiRestart(
    private val wdBalance: Long,
    private val usdValue: Long,
    private val wdInfo: WdInfo,
    private val actionStates: List<WdActionState>,
    private val inputAmount: Int,
    private val actualAmountInfo: WdActualAmountInfo,
    private val onClick: () -> Unit,
    private val onBack: () -> Unit,
    private val onDiamondWdSubmit: (Long) -> Unit,
    private val onInputAmountChange: (Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 1 in the captured changed flags and passes them through
        // AppUtils.updateChangedFlags; defaults is passed on as captured.
        DiamondsDetailPageUi(
            wdBalance, usdValue, wdInfo, actionStates, inputAmount, actualAmountInfo, onClick, onBack,
            onDiamondWdSubmit, onInputAmountChange, composer, AppUtils.updateChangedFlags(changed or 1), defaults
        )
    }
}
