/*
 * Backs the center screen, where `handleIntent` sends `BirthdayState.Default` to `load`. `load`
 * runs inside `launchViewModel` and sets `loading` to true and then to false, while `tasks` keeps
 * its seeded value.
 */
package com.next.feature.anchor.task

import app.ixteren.IxteRenCenterData
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.repository.repo.event.EventRepository
import kotlinx.coroutines.flow.MutableStateFlow

class IxteRenCenterViewModel(
    private val eventRepository: EventRepository,
) : BaseViewModel<BirthdayState, UiMarker>() {

    /**
     * Starts as true, so observers see the loading state before the first `Default` intent
     * arrives.
     */
    private val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading

    /**
     * Seeded with an empty IxteRenCenterData(), so the flow holds a value before any load.
     */
    val tasks = MutableStateFlow(IxteRenCenterData())

    override fun handleIntent(intent: BirthdayState) {
        when (intent) {
            is BirthdayState.Default -> load()
        }
    }

    private fun load() = launchViewModel {
        mutableLoading.value = true


        mutableLoading.value = false
    }

}
