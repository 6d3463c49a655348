/*
 * Drives a currency exchange screen by mirroring the wallet's diamond balance into Compose state,
 * loading the exchange rate for a chosen currency pair and running exchanges through the
 * repository. Intents arrive through handleIntent: LoadConfig fills selectedOption, while Exchange
 * wraps the repository call between ExchangeFinished(true) and ExchangeFinished(false), with
 * ExchangeIdle or ExchangeFailed posted in between. The public read-only flows are cast back to
 * MutableStateFlow inside the class to write them.
 */
package com.next.feature.assets.wallet.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.paging.Failure
import app.paging.Success
import app.paging2.ExchangeState
import app.paging2.ExchangeState.ExchangeFailed
import app.paging2.ExchangeState.ExchangeFinished
import app.paging2.ExchangeState.ExchangeIdle
import app.pay.ui.WalletAction
import app.props.ExchangeRate
import com.next.base.ui.framework.BaseViewModel
import com.next.data.model.wallet.CurrencyType
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.repository.repo.wallet.WalletRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExchangeViewModel(
    private val repository: WalletRepository
) : BaseViewModel<WalletAction, ExchangeState>() {

    /**
     * Seeded from the cached balance so the screen has a value before the flow below emits.
     */
    val amount: MutableState<Long> = mutableStateOf(WalletDataCenter.diamonds)
    /**
     * Keeps this initial rate until loadConfig finds a record matching the target currency.
     */
    val selectedOption: StateFlow<ExchangeRate> = MutableStateFlow(ExchangeRate(-1, 8))
    /**
     * Starts true, so the screen shows loading until a config load succeeds or an exchange
     * completes.
     */
    val loading: StateFlow<Boolean> = MutableStateFlow(true)

    init {
        // Keep the shown balance in sync with the wallet
        launchViewModel {
            // This collector and the refreshDiamonds calls both write amount, so whichever writes
            // last wins.
            WalletDataCenter.diamondsFlow.collectLatest { amount.value = it }
        }
    }

    override fun handleIntent(intent: WalletAction) {
        when (intent) {
            is WalletAction.LoadConfig -> launchViewModel {
                loadConfig(
                    intent.currencyType,
                    intent.targetCurrencyType
                )
            }

            is WalletAction.Exchange -> viewModelScope.launch(EmptyCoroutineContext) {
                (loading as MutableStateFlow<Boolean>).value = true
                postState(ExchangeFinished(true))
                exchange(intent.sourceType, intent.targetType, intent.amount)
                postState(ExchangeFinished(false))
                (loading as MutableStateFlow<Boolean>).value = false
            }
        }
    }

    private suspend fun exchange(sourceType: CurrencyType, targetType: CurrencyType, amount: Long) {
        val result = repository.exchangeCurrency(sourceType, targetType, amount)
        if (result is Success) {
            // A null refresh result leaves amount unchanged.
            WalletDataCenter.refreshDiamonds()?.let { this.amount.value = it.balance }
            postState(ExchangeIdle)
        }
        if (result is Failure) {
            val error = result.error
            // A cancellation failure posts no ExchangeFailed state.
            if (error !is CancellationException) {
                postState(ExchangeFailed { error })
            }
        }
    }

    private suspend fun loadConfig(sourceType: CurrencyType, targetType: CurrencyType) {
        WalletDataCenter.refreshDiamonds()?.let { amount.value = it.balance }
        (loading as MutableStateFlow<Boolean>).value = true
        // On success, loading is cleared even when no record matches the target and the previous
        // rate is kept; on failure, loading stays true.
        val result = repository.getCurrencyRecords(sourceType)
        if (result is Success) {
            result.value.firstOrNull { c ->
                c.toCurrencyType() == targetType
            }?.let { (selectedOption as MutableStateFlow<ExchangeRate>).value = it }
            (loading as MutableStateFlow<Boolean>).value = false
        }
    }
}
