/*
 * Handles a tap on the receiver at a list position by adding that receiver to the dialog's
 * selected receivers or removing it if already selected. It only acts when the dialog has no fixed
 * receiver and is in single batch mode. After either change it calls the manager listener's
 * dismissDialog.
 */
package com.next.feature.gift.ui.dialog

import android.view.View
import com.next.base.ui.adapter.xlist.MutableXList
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftReceiver
import com.next.feature.gift.GiftDialogManager

internal class ReceiverSelectionHandler(
    private val dialog: GiftDialog,
    private val receivers: MutableXList<GiftReceiver>,
) : (View, Int) -> Unit {

    override fun invoke(view: View, index: Int) {
        if (dialog.dialogInfo.receiver == null && dialog.giftDialogViewModel.batchType.value == GiftBatchType.GIFT_BATCH_TYPE_SINGLE) {
            // An index past the end of the list is ignored.
            val giftReceiver = receivers.getOrNull(index) ?: return
            val selected = dialog.giftDialogViewModel.receivers.value?.contains(giftReceiver) ?: false
            if (selected) {
                // The list is changed in place and then assigned back, so observers of receivers
                // run again and submit enablement is recomputed. If the value is null it stays
                // null.
                dialog.giftDialogViewModel.receivers.value = dialog.giftDialogViewModel.receivers.value?.apply { remove(giftReceiver) }
                GiftDialogManager.listener.dismissDialog()
            } else {
                dialog.giftDialogViewModel.receivers.value = dialog.giftDialogViewModel.receivers.value?.apply { add(giftReceiver) }
                GiftDialogManager.listener.dismissDialog()
            }
        }
    }
}
