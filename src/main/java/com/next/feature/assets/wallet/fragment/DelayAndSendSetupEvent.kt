/*
 * After a charge, adds the matching extra reward's count to the event close count and clears the
 * selection, then waits one second and re-initialises the detail wallet screen with that close
 * count.
 */
package com.next.feature.assets.wallet.fragment

import com.next.data.model.wallet.WalletScene
import com.next.repository.repo.event.EventDataCenter
import kotlinx.coroutines.delay
import app.pay.ui.WalletEvent as RechargeEvent

internal suspend fun CoinDetailFragment.delayAndSendSetupEvent() {
    // Only entries with assetType 13 for the current event's giftId count.
    val matched = selectedItem?.extraRewards?.find {
        it.assetType == 13 && it.assetId == EventDataCenter.eventStateFlow.value.giftId
    }
    if (matched != null) {
        spareCounter = matched.iconUrl.toInt()
        // Example: totalNum 5 and a parsed value of 3 set the close count to 8.
        EventDataCenter.setCloseCount(EventDataCenter.eventStateFlow.value.totalNum + spareCounter)
        spareCounter = 0
        selectedItem = null
    }
    delay(1000)
    viewModel.postIntent(RechargeEvent.Init(requireActivity(), WalletScene.DETAIL_SCENE, EventDataCenter.closeCount))
}
