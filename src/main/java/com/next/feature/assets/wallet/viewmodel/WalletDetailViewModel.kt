/*
 * Holds the wallet detail screen's state: the coin and token balances, a paged list of transaction
 * records and a loading flag. A LoadTransactionsDetail intent resets the page cursor and replaces
 * the list with the first page. After that, the PagingController callback fetches later pages
 * using the stored session token and appends them. Balances follow WalletDataCenter flows from
 * init and are also refreshed by a LoadBalance intent for the current currencyType.
 */
package com.next.feature.assets.wallet.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.wallet.CurrencyType
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.repository.repo.wallet.WalletRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import app.support.LoadStateEmitter
import logging.logError
import app.paging.Failure
import app.paging.Page
import app.paging.Success
import app.paging2.PagingState
import app.pay.ui.WalletQuery
import app.props.WalletRecordInfo

class WalletDetailViewModel(private val walletRepository: WalletRepository) : BaseViewModel<Placeholder, UiMarker>() {
    /**
     * Carries the session token and hasMore between fetches; it is replaced on each transaction
     * reload, so paging continues from the latest first page.
     */
    private var pageInfo = Page()

    /**
     * Written by both intents and read by the paging callback at call time, so later pages use
     * whichever type was set last.
     */
    var currencyType = CurrencyType.CURRENCY_TYPE_COIN
    val coinBalance = mutableStateOf(WalletDataCenter.balance)
    val tokenBalance = mutableStateOf(WalletDataCenter.diamonds)


    private val recordsState = MutableStateFlow<List<WalletRecordInfo>>(ArrayList())
    val records = recordsState

    private val loading = MutableStateFlow(false)
    val loadingState = loading

    val pagingController = PagingController({
        // Nothing is fetched while the session token is null or empty, for example before a first
        // page has stored a nextPageId.
        if (pageInfo.session.isNullOrEmpty().not()) {
            loading.value = true
            launchViewModel {
                val result = walletRepository.getWalletTransactions(currencyType, pageInfo)
                if (result is Success) {
                    val groups = result.value
                    loading.value = false
                    // Append only when the next page token has changed
                    if (pageInfo.session != groups.nextPageId) {
                        pageInfo.hasMore = groups.hasMore
                        pageInfo.session = groups.nextPageId

                        // Builds a new list rather than mutating the old one, so the StateFlow
                        // receives a distinct value: with 3 records shown and a page of 2, it
                        // emits 5.
                        val data = ArrayList<WalletRecordInfo>(records.value)
                        data.addAll(groups.content)
                        recordsState.value = data
                    }
                }
                LoadStateEmitter.emitLoadState(result) {
                    postState(PagingState.PagingLoadState(it as PagingController.LoadState))
                }
                logError(result, "WalletDetailViewModel")
                // On a cancellation failure the flag is left unchanged.
                if (result is Failure && result.error !is CancellationException) {
                    loading.value = false
                }
            }
        }
    }, true)

    /**
     * Both collectors run for as long as the view model's launch scope lasts and overwrite the
     * balance states on every emission.
     */
    init {
        launchViewModel {
            WalletDataCenter.diamondsFlow.collect {
                tokenBalance.value = it
            }
        }
        launchViewModel {
            WalletDataCenter.balanceFlow.collect {
                coinBalance.value = it
            }
        }
    }

    private suspend fun loadBalance() {
        // Any type other than coin refreshes diamonds into tokenBalance, and a null refresh result
        // leaves the current balance unchanged.
        when (currencyType) {
            CurrencyType.CURRENCY_TYPE_COIN -> {
                WalletDataCenter.refreshBalance()?.let {
                    coinBalance.value = it.balance
                }
            }

            else -> {
                WalletDataCenter.refreshDiamonds()?.let {
                    tokenBalance.value = it.balance
                }
            }
        }
    }


    override fun handleIntent(action: Placeholder) {
        val actionType = action as WalletQuery
        when (actionType) {
            is WalletQuery.LoadBalance -> {
                launchViewModel {
                    // Assigned inside the coroutine, so the type changes only when it runs,
                    // whereas the transactions branch assigns it before launching.
                    currencyType = actionType.type
                    loadBalance()
                }
            }

            is WalletQuery.LoadTransactionsDetail -> {
                currencyType = actionType.type
                loading.value = true
                // A fresh Page makes the request start from the first page, and the result
                // replaces the list instead of appending to it.
                pageInfo = Page()
                launchViewModel {
                    val result = walletRepository.getWalletTransactions(currencyType, pageInfo)
                    if (result is Success) {
                        val groups = result.value
                        loading.value = false
                        pageInfo.hasMore = groups.hasMore
                        pageInfo.session = groups.nextPageId


                        val data = ArrayList<WalletRecordInfo>(groups.content)
                        recordsState.value = data
                    }
                    LoadStateEmitter.emitLoadState(result) {
                        postState(PagingState.PagingLoadState(it as PagingController.LoadState))
                    }
                    logError(result, "WalletDetailViewModel")
                    if (result is Failure && result.error !is CancellationException) {
                        loading.value = false
                    }
                }
            }
        }
    }

}
