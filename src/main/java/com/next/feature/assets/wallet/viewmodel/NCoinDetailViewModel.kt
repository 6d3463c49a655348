/*
 * Backs a coin balance detail screen with a paged transaction list. Each balance emission from the
 * shared wallet data center updates the shown balance text, resets the page cursor and reloads the
 * first page. The paging controller then loads more pages only while a next-page session is
 * stored. Both loads pass the shared query to the repository and, on success, copy hasMore and the
 * next page id into it. Each load then emits the load state, posts a paging-dismiss event and logs
 * the result.
 */
package com.next.feature.assets.wallet.viewmodel

import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.repository.repo.wallet.WalletRepository
import app.support.LoadStateEmitter
import app.beauty.AppUtils
import app.paging.Page
import app.paging.Success
import app.paging2.PagingEvent
import androidx.compose.runtime.mutableStateOf
import app.resources.state.CommonUtils as FlowUtils
import app.pay.ui.WalletBaseAction

class NCoinDetailViewModel(val repository: WalletRepository) : BaseViewModel<Placeholder, UiMarker>() {
    var query = Page()

    // 还有下一页标识时加载更多
    private val controller = PagingController({
        // A null or empty session means no next-page cursor is stored, so no request is made.
        if (!query.session.isNullOrEmpty()) {
            loadRecords()
        }
    }, true)

    // 当前余额文本，供 UI 展示
    val coinId: androidx.compose.runtime.MutableState<String> = mutableStateOf(WalletDataCenter.balance.toString())

    val records = FlowUtils.createStateFlow<List<Any?>>(ArrayList())

    val refreshing = FlowUtils.createStateFlow(false)

    init {
        launchViewModel {
            WalletDataCenter.balanceFlow.collect {
                coinId.value = it.toString()
                // A fresh Page drops the stored cursor, so the refresh fetches the first page
                // instead of continuing after the last appended one.
                this@NCoinDetailViewModel.query = Page()
                this@NCoinDetailViewModel.refreshing.value = true
                this@NCoinDetailViewModel.refreshRecords()
            }
        }
    }

    private fun flowOfIntent() {
        launchViewModel {
            WalletDataCenter.refreshBalance()
        }
    }

    private fun refreshRecords() {
        launchViewModel {
            val result = repository.getWalletTransactions(page = query)
            // Cleared before the success check, so the refresh indicator also stops when the
            // request fails.
            refreshing.value = false
            if (result is Success) {
                val page = result.value
                query.apply {
                    hasMore = page.hasMore
                    session = page.nextPageId
                }
                // A refresh replaces the whole list rather than appending to it.
                records.value = ArrayList(page.content)
            }
            LoadStateEmitter.emitLoadState(result) {
                postState(PagingEvent.PagingDismiss())
            }
            AppUtils.logError(result, "NCoinDetailViewModel")
        }
    }

    private fun loadRecords() {
        launchViewModel {
            val result = repository.getWalletTransactions(page = query)
            // 分页标识未变化时不重复追加
            if (result is Success && query.session != result.value.nextPageId) {
                val page = result.value
                query.apply {
                    hasMore = page.hasMore
                    session = page.nextPageId
                }
                // Builds a new list from the current records plus the new page and assigns it,
                // leaving the previous list object untouched.
                val list = ArrayList(records.value)
                list.addAll(page.content)
                records.value = list
            }
            LoadStateEmitter.emitLoadState(result) {
                postState(PagingEvent.PagingDismiss())
            }
            AppUtils.logError(result, "NCoinDetailViewModel")
        }
    }

    override fun handleIntent(action: Placeholder) {
        action as WalletBaseAction
    }
}
