/*
 * Pages through diamond-currency records from the repository and exposes them, with a loading
 * flag, as state flows. An Empty intent resets the cursor and replaces the list via
 * refreshWdRecordList. The paging callback then appends further pages via loadWdRecordList, but
 * only after a refresh has stored a session. Both loaders share requestParams as the cursor and
 * post each result's load state for the paging UI.
 */
package com.next.feature.wd.viewmodel

import androidx.lifecycle.viewModelScope
import app.beauty.AppUtils
import app.paging.Failure
import app.paging.Page
import app.paging.Success
import app.resources.state.CommonUtils
import app.state2.ViewState
import app.support.LoadStateEmitter
import appstate.PagingState
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.wallet.CurrencyType
import com.next.repository.repo.WalletRepository
import kotlinx.coroutines.launch
import app.props.WdRecordInfo
import java.util.concurrent.CancellationException

class WdAccountRecordViewModel(
    private val repository: WalletRepository
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * Cursor shared by both loaders: session keeps the next page id from the last success, and
     * hasMore keeps its flag.
     */
    var requestParams = Page()
    val currencyType = CurrencyType.CURRENCY_TYPE_DIAMOND
    val pagingController =  PagingController(
        {
            // Until a refresh has succeeded the session is null or empty, so load-more calls do
            // nothing.
            if(requestParams.session.isNullOrEmpty()){
                 return@PagingController Unit
            }
            viewModelScope.launch {
                isLoading.value = true
                loadWdRecordList()
                isLoading.value = false
            }
        },
        true
    )

    private val isLoading = CommonUtils.createStateFlow(false)
    val loadingFlow = isLoading

    private val wdRecords = CommonUtils.createStateFlow(listOf<WdRecordInfo>())
    val recordsFlow = wdRecords

    override fun handleIntent(intent: Placeholder) {
        // Only the Empty instance triggers a refresh; an intent that is not a ViewState makes this
        // cast throw.
        if(intent as ViewState == ViewState.Empty.INSTANCE){
            requestParams = Page()
            viewModelScope.launch {
                isLoading.value = true
                refreshWdRecordList()
                isLoading.value = false
            }
        }
    }

    /**
     * 加载更多时，先发请求
     */
    private suspend fun loadWdRecordList(){
        val result = repository.queryRecords(currencyType,requestParams,null)

        if (result is Success){
            requestParams.also {  params ->
                if(params.session != result.value.nextPageId){
                    params.hasMore = result.value.hasMore
                    params.session = result.value.nextPageId
                    // The new page is placed after the records already shown.
                    wdRecords.value = wdRecords.value + result.value.content
                }
            }
        }

        // Turns the result into a load state and posts it for the paging UI, after any list
        // update.
        LoadStateEmitter.emitLoadState(result) {
            postState(PagingState.LoadStateHolder(it as PagingController.LoadState))
        }
        if (result is Failure) {
            val cancelled = result.error is CancellationException
        }
        // Every result reaches the logger, successes included.
        AppUtils.logError(result,"WdAccountRecordViewModel")
    }

    /**
     * 只用在刷新时
     */
    private suspend fun refreshWdRecordList(){
        // Runs right after requestParams is reset, so the query starts from a fresh cursor.
        val result = repository.queryRecords(currencyType,requestParams,null)
        if (result is Success){
            requestParams.apply {
                hasMore = result.value.hasMore
                session = result.value.nextPageId
            }
            // Replaces rather than appends, discarding records loaded from earlier pages.
            wdRecords.value = result.value.content
        }

        LoadStateEmitter.emitLoadState(result) {
            postState(PagingState.LoadStateHolder(it as PagingController.LoadState))
        }
        if (result is Failure) {
            val cancelled = result.error is CancellationException
        }
        AppUtils.logError(result,"WdAccountRecordViewModel")
    }
}
