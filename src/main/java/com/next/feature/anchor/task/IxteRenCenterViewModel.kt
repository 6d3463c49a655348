package com.next.feature.anchor.task

import app.ixteren.IxteRenCenterData
import com.next.base.ui.framework.BaseViewModel
import com.next.repository.repo.event.EventRepository
import kotlinx.coroutines.flow.MutableStateFlow

class IxteRenCenterViewModel(
    private val eventRepository: EventRepository,
) : BaseViewModel<BirthdayState>() {

    /**
     * Starts true, so the screen reads as loading until the first load finishes.
     */
    private val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading

    /**
     * Seeded with IxteRenCenterData(0), so the flow holds a value before any load.
     */
    private val tasks = MutableStateFlow(IxteRenCenterData(0))

    override fun handleIntent(intent: BirthdayState) {
        when (intent) {
            BirthdayState.Load -> load()
        }
    }

    private fun load() = launchViewModel {
        mutableLoading.value = true


        mutableLoading.value = false
    }

}
