/*
 * A history screen's model, where `handleIntent` sends `IntentEvent.Default` to `load`. `load`
 * runs inside `launchViewModel` and sets `loading` to true and then back to false, while `tasks`
 * keeps its initial empty list.
 */
package com.next.feature.anchor.task

import app.ixteren.IxteRenInfo
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.repository.repo.event.EventRepository
import kotlinx.coroutines.flow.MutableStateFlow

class IxteRenCenterHistoryViewModel(
    private val eventRepository: EventRepository,
) : BaseViewModel<IntentEvent, UiMarker>() {

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading

    val tasks = MutableStateFlow<List<IxteRenInfo>>(emptyList())


    override fun handleIntent(intent: IntentEvent) {
        when (intent) {
            is IntentEvent.Default -> load()
        }
    }

    private fun load() = launchViewModel {
        mutableLoading.value = true

        mutableLoading.value = false
    }

}
