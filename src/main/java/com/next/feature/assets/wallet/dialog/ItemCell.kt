/*
 * Draws one grid cell: it takes items[index], builds a modifier with height 90f, marks the cell
 * selected when selectedState.iO() equals the item's goodsId, and gives RechargeInfoItem a
 * RechargeSelectCallback and a SetFlagTrueCallback.
 */
package com.next.feature.assets.wallet.dialog

import LD5.ae5
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.foundation.lazy.grid.acZ
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.b0Z
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import com.next.feature.assets.wallet.components.RechargeInfoItem
import model.SkuUiModel

/**
 * 充值网格中单个充值项的内容。
 */
class ItemCell(
    private val items: List<SkuUiModel>,
    private val scope: Ux_2,
    private val selectedState: b0Z,
    private val label: String,
    private val flagState: MutableState<Boolean>,
    private val changed: Int,
) : ae5<acZ, Int, o5, Int, Unit> {
    override fun wO(
        itemScope: acZ,
        index: Int,
        composer: o5,
        changedFlags: Int,
    ) {
        // 根据参数是否变化计算重组标记，均未变化且可跳过时直接跳过
        var dirty: Int = changedFlags
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (composer.buO(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or if (composer.gX(index)) 32 else 16
        }
        // Worked case: with changedFlags 0, an unchanged itemScope and index give dirty 2 or 16 =
        // 18, and 18 and 0x2db is 18, not 146, so the body still runs; skipping also needs bit 128
        // from changedFlags and composer.Fg() true.
        if ((dirty and 0x2db) == 146 && composer.Fg()) {
            composer.a0X()
        } else {
            val item = items[index]
            val modifier = SizeKt.Gx(scope.d(AZ.cs.d, 1.0f, true), 90f)
            // Matching is by goodsId, so two items that share an id are both shown as selected.
            val selected = selectedState.iO() == item.goodsId
            val onSelect = RechargeSelectCallback(selectedState, item)
            composer.ayX(1157296644)
            val changedInstance: Boolean = composer.buO(flagState)
            var it = composer.aJg()
            // A new SetFlagTrueCallback is made only if flagState changed or the slot held
            // o5.cs.d; otherwise the earlier instance is passed on.
            if (changedInstance || it == o5.cs.d) {
                it = SetFlagTrueCallback(flagState)
                composer.ahg(it)
            }
            composer.bpg()
            @Suppress("UNCHECKED_CAST")
            RechargeInfoItem(
                modifier,
                selected,
                item,
                label,
                onSelect,
                it as () -> Unit,
                composer,
                changed and 0x1c00 or 0x0200,
                0,
            )
        }
    }
}
