package com.next.feature.gift.ui.dialog

import functions.UnaryFunction

import android.view.View
import com.next.data.model.revenue.GiftBatchType
import com.next.feature.gift.GiftDialogManager
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Toggle for the whole-room batch option. A second press falls back to a single receiver with an
 * empty receiver list.
 */
internal class LiveRoomGiftBatchDialogOnClickRoom(private val dialog: GiftBatchPopup) :
    Lambda<Unit>(1),
    UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        // A null current type never equals the target, so the first click always selects
        // all-in-room.
        val currentType = dialog.viewModel.batchType.sx()
        val targetType = GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM
        val customType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
        val vm = dialog.viewModel

        // Toggles between everyone in the room and a single receiver
        if (currentType != targetType) {
            vm.batchType.Fg(targetType)
            // Receivers are read from the provider fresh on every switch, not kept from an earlier
            // state.
            vm.receivers.Fg(dialog.receiverProvider.receivers())
        } else {
            vm.batchType.Fg(customType)
            vm.receivers.Fg(ArrayList())
        }

        val dispatcher = GiftDialogManager.dispatcher
        // The new batch type and receiver ids are computed but not handed to the dispatcher
        val batchType = vm.batchType.sx()
        val receiverIds = vm.receivers.sx()?.map { it.userInfo.uid } ?: ArrayList<Long>()
        dispatcher.dispatchSendGift()
    }
}
