package com.next.feature.anchor.task

import app.ixteren.IxteRenCenterData
import com.next.base.ui.framework.BaseViewModel
import com.next.repository.repo.event.EventRepository
import kotlinx.coroutines.flow.MutableStateFlow

class IxteRenCenterHistoryViewModel(
    private val eventRepository: EventRepository,
) : BaseViewModel<IntentEvent>() {

    /**
     * Starts false, so nothing reads as loading before the first Load intent.
     */
    private val mutableLoading = MutableStateFlow(false)
    /**
     * This is the mutable flow itself, not a read-only view.
     */
    val loading = mutableLoading

    private val tasks = MutableStateFlow<List<IxteRenCenterData>>(emptyList())


    override fun handleIntent(intent: IntentEvent) {
        when (intent) {
            IntentEvent.Load -> load()
        }
    }

    private fun load() = launchViewModel {
        mutableLoading.value = true

        mutableLoading.value = false
    }

}
