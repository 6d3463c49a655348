package com.next.feature.chat.viewmodel

import com.next.repository.repo.event.EventDataCenter
import com.next.feature.design.gift.GiftEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects gift events, handling only the latest one. */
class GiftEventCollector(
  private val giftEvents: Flow<GiftEvent>,
  private val viewModel: ChattingViewModel
) : suspend (CoroutineScope) -> Unit {
  /**
   * collectLatest cancels a still-running handler when a newer event arrives.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    giftEvents.collectLatest(GiftEventHandler(viewModel))
  }
}

/** Launches [GiftEventRefresh] when the event's gift is the gift of the current event. */
class GiftEventHandler(private val viewModel: ChattingViewModel) : suspend (GiftEvent) -> Unit {
  override suspend fun invoke(event: GiftEvent) {
    val giftInfo = event.giftInfo
    // Events without gift info are skipped; the current event's gift id is read when each event is
    // handled.
    if (giftInfo != null && giftInfo.id == EventDataCenter.currentEvent.value.giftId) {
      viewModel.launch(GiftEventRefresh(viewModel))
    }
  }
}
