/*
 * Applies a tapped preset count to the gift view model, setting both the live quantity and
 * pendingCount, then closes the count popup.
 */
package com.next.feature.gift.ui.dialog

import android.view.View
import functions.SuspendFunction2
import com.next.data.model.revenue.GiftSpace
import com.next.feature.gift.GiftDialogManager
import kotlin.jvm.internal.Lambda

internal class LiveRoomGiftCountDialogItemClick(private val dialog: GiftCountPopup) :
    Lambda<Unit>(2),
    SuspendFunction2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        // A position outside the counts list skips every update but still dismisses the popup.
        val count = dialog.counts.getOrNull(position)
        if (count != null) {
            GiftDialogManager.dispatcher.onCountSelected()
            val giftInfo = dialog.giftInfo
            val vm = dialog.viewModel
            // A bag gift cannot be sent more often than it is held
            if (giftInfo?.giftSpace == GiftSpace.BAG && count > giftInfo.quantity) {
                if (giftInfo.giftSpace == GiftSpace.BAG &&
                    count > giftInfo.quantity
                ) {
                    vm.quantity.Fg(giftInfo.quantity.coerceAtLeast(1))
                    vm.pendingCount = giftInfo.quantity.coerceAtLeast(1)
                }
            } else {
                vm.quantity.Fg(count)
                vm.pendingCount = count
            }
        }
        dialog.dismiss()
    }
}
