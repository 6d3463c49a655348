/*
 * Holds a nullable contact count that views read through a read-only state flow. The count changes
 * only when a CountChanged intent arrives, and every other intent is ignored.
 */
package com.next.feature.contact.viewmodel

import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.repository.repo.relation.RelationRepository
import contactintent.AllContactIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AllContactViewModel(private val repository: RelationRepository) : BaseViewModel<Placeholder, UiMarker>() {

    private val countState = MutableStateFlow<Int?>(0)

    val countFlow: StateFlow<Int?> = countState

    override fun handleIntent(intent: Placeholder) {
        // The cast throws ClassCastException for any intent that is not an AllContactIntent.
        val allContactIntent = intent as AllContactIntent
        if (allContactIntent is AllContactIntent.CountChanged) {
            countState.value = allContactIntent.count
        }
    }
}
