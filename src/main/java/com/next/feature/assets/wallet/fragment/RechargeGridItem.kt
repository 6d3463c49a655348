/*
 * Composes one recharge goods cell. It looks up the goods by index, marks the cell selected when
 * its goodsId equals the selected-id state, and shows it through RechargeInfoItem with a staggered
 * enter animation. A tap runs SelectAmountAction, which writes that goodsId back to the state, so
 * the selection is evaluated again from the new value.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.animation.C5
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.Hi
import androidx.compose.animation.aji
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.foundation.lazy.grid.acZ
import androidx.compose.runtime.b0Z
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import com.next.feature.assets.wallet.components.RechargeInfoItemV4Kt
import goods.RechargeGoods

class RechargeGridItem(
    val items: List<RechargeGoods>,
    val selectedIdState: b0Z,
    val animationScope: Hi,
    val columnScope: Ux_2,
    val label: String,
    val flags: Int
) : (acZ, Int, o5, Int) -> Unit {

    override fun invoke(
        span: acZ,
        index: Int,
        composer: o5,
        flag: Int
    ) {
        // Bits from the composer are added only when the caller left them clear. The 0xe bits get
        // 4 or 2 from buO(span), and the 0x70 bits get 32 or 16 from gX(index).
        val changed = if ((flag and 0xe) == 0) {
            (if (composer.buO(span)) 4 else 2) or flag
        } else {
            flag
        }
        val dirty = if ((flag and 0x70) == 0) changed or (if (composer.gX(index)) 32 else 16) else changed
        // 0x2db is 731. For flag 0 with both checks false, dirty is 18, and 18 and 731 is 18, not
        // 146, so the body runs.
        if ((dirty and 0x2db) == 146 && composer.Fg()) {
            composer.a0X()
        } else {
            val info = items[index]
            val selected = selectedIdState.iO() == info.goodsId
            val modifier = SizeKt.Gx(columnScope.d(AZ.cs.d, 1.0f, true), 90f)
            // Each cell waits 50 ms more than the one before it: index 0 waits 50, index 3 waits
            // 200, and the delay grows with the index.
            val enterDelay = (index + 1) * 50
            val enter: aji = EnterExitTransitionKt.rg(
                androidx.compose.animation.core.AZ.sx(400, enterDelay, null, 4), 0.0f, 2
            ).dA(
                EnterExitTransitionKt.uX(
                    androidx.compose.animation.core.AZ.sx(400, enterDelay, null, 4), 0.0f, 6
                )
            )

            // The last-but-one argument keeps bits 7 to 9 of flags, shifted into bits 10 to 12,
            // and then sets 512. So flags 128 gives 1536, and flags 1024 gives 512.
            RechargeInfoItemV4Kt.RechargeInfoItem(
                C5.d(animationScope, modifier, enter, null, 6),
                selected,
                info,
                label,
                SelectAmountAction(selectedIdState, info),
                null,
                composer,
                (flags shl 3) and 7168 or 512,
                32
            )
        }
    }
}
