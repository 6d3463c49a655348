/*
 * Turns a click on the gift dialog's send button into a send request when the view model allows
 * submitting. prepareSend runs first, then the selected gift, quantity, batch type and receivers
 * are read from the view model into a SendGiftReq. The request goes to the shared
 * GiftDialogManager, and the dialog is then put into the sending state. When submitting is off but
 * a gift is selected, a non-store gift clears the dispatcher's gifts instead.
 */
package com.next.feature.gift.ui.dialog

import android.view.View
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftSpace
import com.next.data.model.revenue.GiftStrategy
import com.next.feature.gift.GiftDialogManager
import app.data.gift.SendGiftReq
import java.util.ArrayList

class GiftSendClickListener2(private val dialog: GiftDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // Comparing with true treats a null submitEnabled value as disabled.
        if (dialog.giftDialogViewModel.submitEnabled.sx() == true) {
            dialog.prepareSend()
            val viewModel = dialog.giftDialogViewModel
            val dialogInfo = dialog.dialogInfo
            val giftInfo = dialog.giftDialogViewModel.selectedGift.sx()
            if (giftInfo != null) {
                // Gifts in the normal space are bought, and any other space draws from the bag.
                val strategy = when {
                    giftInfo.giftSpace == GiftSpace.NORMAL -> GiftStrategy.GIFT_STRATEGY_PURCHASE_ONLY
                    else -> GiftStrategy.GIFT_STRATEGY_BAG_ONLY
                }
                // Receiver lists are only filled for a single receiver
                val giftSendInfo = SendGiftReq(
                    giftId = giftInfo.id,
                    quantity = viewModel.quantity.sx() ?: 1,
                    giftScene = dialogInfo.giftScene,
                    strategy = strategy,
                    batchType = viewModel.batchType.sx() ?: GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
                    receiverIds = if (viewModel.batchType.sx() == GiftBatchType.GIFT_BATCH_TYPE_SINGLE) {
                        viewModel.receivers.sx()?.map { it.userInfo.uid } ?: ArrayList()
                    } else {
                        ArrayList()
                    },
                    chatChannelIds = if (viewModel.batchType.sx() == GiftBatchType.GIFT_BATCH_TYPE_SINGLE) {
                        viewModel.receivers.sx()?.map { it.userInfo.imUid } ?: ArrayList()
                    } else {
                        ArrayList()
                    },
                    channelId = dialogInfo.roomId
                ).apply {
                    note = giftInfo.getLocalizedName(null)
                    this.giftInfo = giftInfo
                }
                // The second argument is true only for room-scene gifts whose batch type is not
                // customized cafe.
                GiftDialogManager.instance.sendGift(
                    giftSendInfo, giftInfo.giftScene == GiftScene.GIFT_SCENE_ROOM
                            && giftInfo.batchType != GiftBatchType.GIFT_BATCH_TYPE_CUSTOMIZED_CAFE,
                    null
                )
            }
            // This runs even when no gift is selected and no request was sent.
            dialog.updateState(isSendingGift = true, isRefreshingGiftAfterSending = false, isRechargingSuccess = false)
        } else if (dialog.giftDialogViewModel.selectedGift.sx() != null) {
            if (dialog.giftDialogViewModel.selectedGift.sx()?.isStoreType() != true) {
                GiftDialogManager.dispatcher.clearGifts()
            }
        }
    }
}
