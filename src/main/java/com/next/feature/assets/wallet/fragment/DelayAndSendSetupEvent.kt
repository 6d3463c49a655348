package com.next.feature.assets.wallet.fragment

import com.next.data.model.wallet.WalletScene
import com.next.repository.repo.event.EventDataCenter
import kotlinx.coroutines.delay
import recharge.RechargeEvent

internal suspend fun CoinDetailFragment.delayAndSendSetupEvent() {
    // Only entries with typeInt 13 for the current event's giftId count.
    val matched = selectedItem?.additionalNum?.find {
        it.typeInt == 13 && it.assetId == EventDataCenter.eventState.value.giftId
    }
    if (matched != null) {
        // iconUrl holds the count; non-numeric text throws here.
        pendingCount = matched.iconUrl.toInt()
        EventDataCenter.setCloseCount(EventDataCenter.eventState.value.totalNum + pendingCount)
        pendingCount = 0
        // Clearing the item stops a later event from adding the same count again.
        selectedItem = null
    }
    delay(1000)
    viewModel.sendEvent(RechargeEvent.Init(requireActivity(), WalletScene.DETAIL_SCENE, EventDataCenter.closeCount))
}
