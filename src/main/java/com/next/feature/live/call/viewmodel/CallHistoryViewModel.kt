/*
 * Holds a paged call-history list and a loading flag as state flows for the UI. A Refresh intent
 * replaces the page key and loads the first page, replacing the list. The paging controller's
 * callback appends later pages, but only once a stored session key is non-empty. Both loaders post
 * the load state to the UI and clear the loading flag on success or on a failure other than
 * cancellation.
 */
package com.next.feature.live.call.viewmodel

import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker
import com.next.data.model.rtm.DialingRecord as CallLogEntity
import com.next.repository.repo.user.RtmRepo
import intents.CallHistoryIntent
import kotlinx.coroutines.flow.StateFlow
import app.support.LoadStateEmitter
import logging.logError
import app.paging.Failure
import app.paging.Page
import app.paging.Success
import app.resources.state.CommonUtils.createStateFlow
import app.ui.state.PagingState
import java.util.concurrent.CancellationException

class CallHistoryViewModel(val repository: RtmRepo) : BaseViewModel<Placeholder, UiMarker>() {
    // 1. Infinite Scroll Controller
    val pagingController = PagingController(
        {
            // Only load the next page once a page key has been received
            if (!pageKey.session.isNullOrEmpty()) {
                _isLoading.value = true
                launchViewModel {
                    loadCallHistory()
                }
            }
        },
        true
    )
    /**
     * Both loaders change this object in place. Its session is both the cursor for the next
     * request and the guard in the paging callback.
     */
    private var pageKey: Page = Page(0)
    private val _callHistory = createStateFlow(ArrayList<CallLogEntity>())
    val callHistory: StateFlow<List<CallLogEntity>> = _callHistory
    private val _isLoading = createStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    override fun handleIntent(intent: Placeholder) {
        // The cast throws if any intent other than a CallHistoryIntent arrives.
        when (intent as CallHistoryIntent) {
            CallHistoryIntent.Refresh -> {
                _isLoading.value = true
                // A new key is set before launching, and refreshCallHistory then fills in its
                // session and hasMore.
                pageKey = Page(0)
                launchViewModel {
                    refreshCallHistory()
                }
            }
        }
    }

    private suspend fun loadCallHistory() {
        val r = repository.listCallHistoryWithDefaults(pageKey.session)

        if (r is Success) {
            val page = r.value
            _isLoading.value = false
            // If nextPageId equals the current cursor (for example "a" returns "a"), the page
            // counts as already appended and is skipped, so repeated callbacks add no duplicate
            // rows.
            if (pageKey.session != page.nextPageId) {
                pageKey.hasMore = page.hasMore
                pageKey.session = page.nextPageId
                // A new list is built because StateFlow compares values with equals and would not
                // re-emit a list changed in place.
                val list = ArrayList(_callHistory.value)
                list.addAll(page.content)
                _callHistory.value = list
            }
        }
        LoadStateEmitter.emitLoadState(r) {
            postState(PagingState.AllPublishedState(it as PagingController.LoadState))
        }
        r.logError("CallHistoryViewModel")
        // Success already cleared the flag above, and cancellations leave it as it is.
        if (r is Failure && r.error !is CancellationException) _isLoading.value = false
    }

    private suspend fun refreshCallHistory() {
        // A null session asks for the first page.
        val r = repository.listCallHistoryWithDefaults(null)

        if (r is Success) {
            val page = r.value
            _isLoading.value = false
            pageKey.hasMore = page.hasMore
            pageKey.session = page.nextPageId
            val content = page.content
            // An empty first page keeps the current list instead of clearing it.
            if (!content.isNullOrEmpty()) {
                _callHistory.value = ArrayList(content)
            }
        }
        LoadStateEmitter.emitLoadState(r) {
            postState(PagingState.AllPublishedState(it as PagingController.LoadState))
        }
        r.logError("CallHistoryViewModel")
        if (r is Failure && r.error !is CancellationException) _isLoading.value = false
    }
}
