/*
 * Loads a paged list of blocked users and unblocks them. It exposes the list and a loading flag as
 * read-only state flows. handleIntent routes each intent to load or unblock, and each runs inside
 * launchViewModel. load keeps a Page cursor between calls, appends each successful page, and then
 * posts a load-more view state. unblock drops the user from the local list only after the
 * repository reports success.
 */
package com.next.feature.contact.viewmodel

import com.next.base.ui.adapter.LoadMorePlugin
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo
import com.next.lovey.R
import com.next.repository.repo.relation.RelationRepository
import app.block.BlockListIntent
import contactstate.BlockListState
import resource.resString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.paging.Failure
import app.paging.Page
import app.paging.Success
import resultutil.toastOnFailure
import java.util.concurrent.CancellationException

class BlockListViewModel(private val repository: RelationRepository) : BaseViewModel<Placeholder, BlockListState>() {

    private val loadingState = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean?> = loadingState

    private val blockedUsersState = MutableStateFlow<List<UserInfo>>(ArrayList())

    val blockedUsersFlow: StateFlow<List<UserInfo>?> = blockedUsersState

    /**
     * The cursor persists between load calls, and its session is passed to getBlocks. A refresh
     * replaces it with a new Page so the cursor restarts.
     */
    private var pageState: Page = Page()

    override fun handleIntent(intent: Placeholder) {
        val blockListIntent = intent as BlockListIntent
        if (blockListIntent is BlockListIntent.Load) {
            load(blockListIntent.refresh)
        } else if (blockListIntent is BlockListIntent.Unblock) {
            unblock(blockListIntent.userInfo)
        }
    }

    private fun load(refresh: Boolean) {
        launchViewModel {
            loadingState.value = true
            if (refresh) {
                pageState = Page()
            }
            val result = repository.getBlocks(pageState.session, null)
            if (result is Success) {
                val data = result.value
                pageState.session = data.nextPageId
                pageState.hasMore = data.hasMore
                pageState.total = data.total
                pageState.limit = data.pageSize
                // On refresh the old list is cleared first, so the new page is appended to an
                // empty list. Otherwise, 20 held rows plus 20 fetched rows gives 40.
                if (refresh) {
                    blockedUsersState.value = ArrayList()
                }
                blockedUsersState.value = ArrayList(blockedUsersState.value + data.content)
            }
            val postLoadState: (LoadMorePlugin.ViewState) -> Unit = { viewState ->
                postState(BlockListState.LoadState(viewState))
            }
            if (result is Success) {
                val data = result.value
                postLoadState(
                    when {
                        data.hasMore -> LoadMorePlugin.ViewState.Hide
                        data.content.isEmpty() && data.nextPageId.isNullOrEmpty() -> LoadMorePlugin.ViewState.Empty
                        else -> LoadMorePlugin.ViewState.NoMore
                    }
                )
            }
            if (result is Failure && result.error !is CancellationException) {
                postLoadState(LoadMorePlugin.ViewState.Error)
            }
            // A cancelled load hides the footer instead of showing the error state.
            if (result is Failure && result.error is CancellationException) {
                postLoadState(LoadMorePlugin.ViewState.Hide)
            }
            toastOnFailure(result, ::postToast, resString(R.string.common_network_error))
            loadingState.value = false
        }
    }

    private fun unblock(userInfo: UserInfo) {
        launchViewModel {
            val result = repository.unblock(userInfo.uid)
            if (result is Success) {
                val list = ArrayList(blockedUsersState.value)
                // ArrayList.remove uses equals, so a UserInfo that matches no held row leaves the
                // list unchanged.
                list.remove(userInfo)
                blockedUsersState.value = list
                // Removing the last row posts Empty before the success result.
                if (blockedUsersState.value.isEmpty()) {
                    postState(BlockListState.LoadState(LoadMorePlugin.ViewState.Empty))
                }
                postState(BlockListState.UnblockResult(true))
            }
            // A cancelled unblock posts no result.
            if (result is Failure && result.error !is CancellationException) {
                postState(BlockListState.UnblockResult(false))
            }
            toastOnFailure(result, ::postToast, resString(R.string.common_network_error))
        }
    }
}
