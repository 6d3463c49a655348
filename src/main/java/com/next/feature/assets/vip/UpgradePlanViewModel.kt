/*
 * Loads the VIP goods list into a flow shared by every instance, and runs a coin payment for a
 * chosen plan. Intents arrive through flowOfIntent: an idle intent fetches or refreshes the list,
 * and a selected intent starts a payment. Results reach the UI through postState (loading,
 * succeeded, failed) or postToast.
 */
package com.next.feature.assets.vip

import app.bean.VipGoodsDetail
import app.paging.Failure
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.PType
import com.next.lovey.R
import com.next.repository.repo.goods.GoodsRepository
import com.next.repository.repo.price.PriceRepository
import app.result.notifyError as toastOnFailure
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import resource.resString
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UpgradePlanViewModel(
    private val goodsRepo: GoodsRepository,
    private val priceRepo: PriceRepository,
) : BaseViewModel<Placeholder, UiMarker>() {

    companion object {
        /**
         * Because this sits in the companion object, one list is shared by all instances and
         * outlives any single view model, so a later idle intent can find it non-empty.
         */
        private val goodsState = MutableStateFlow<List<VipGoodsDetail>>(emptyList())
    }

    /**
     * This is the shared mutable flow itself, so collectors of any instance observe the same list.
     */
    val state = goodsState

    private suspend fun getVipGoodsInfo() {
        val result = goodsRepo.getVipGoodsInfo(null)
        // Only a Success replaces the list; on failure the previous goods stay, and the result
        // goes to toastOnFailure with the common network-error text.
        if (result is Success) {
            goodsState.value = result.value.vipGoodsList
        }
        result.toastOnFailure(::postToast, resString(R.string.common_network_error))
    }

    private suspend fun payment(
        plan: VipGoodsDetail,
        goodsInfo: VipGoodsInfo,
        fromPage: String,
        fromModule: String
    ) {
        when (val result = priceRepo.createPayment(
            PType.getNone(),
            CurrencyType.CURRENCY_TYPE_COIN,
            goodsInfo.getGoodsId(),
            fromPage,
            fromModule
        )) {
            is Success -> {
                // Both plan and goodsInfo are carried, so the UI can tell which purchase finished.
                postState(
                    PurchaseState.PurchaseSucceededState(
                        plan, goodsInfo
                    )
                )
            }

            is Failure -> {
                // Only a NetException becomes a failed state carrying the error; any other
                // non-cancellation error is shown only as a generic toast.
                when (val error = result.error) {
                    is NetException -> {
                        postState(
                            PurchaseState.PurchaseFailedState(
                                plan, goodsInfo, error
                            )
                        )
                    }

                    // A cancelled request is not reported to the user
                    is CancellationException -> {}

                    else -> postToast(resString(R.string.common_network_error))
                }
            }
        }
    }

    override fun flowOfIntent(intent: Placeholder) {
        // The cast is unchecked, so a Placeholder that is not an UpgradePlanState throws
        // ClassCastException; other UpgradePlanState subtypes reach else and do nothing.
        when (val upgradeIntent = intent as UpgradePlanState) {
            is UpgradePlanState.UpgradePlanIdleState -> {
                // The loading state is only shown while no goods have been fetched yet
                if (goodsState.value.isEmpty()) {
                    // Loading on, fetch, then loading off run in order in one coroutine, so the
                    // indicator stays up until getVipGoodsInfo returns.
                    viewModelScope.launch(EmptyCoroutineContext) {
                        postState(PurchaseState.PurchaseLoadingState(true))
                        getVipGoodsInfo()
                        postState(PurchaseState.PurchaseLoadingState(false))
                    }
                } else {
                    // With goods already cached, the list is refreshed without posting any loading
                    // state.
                    launchViewModel {
                        getVipGoodsInfo()
                    }
                }
            }

            is UpgradePlanState.UpgradePlanSelectedState -> {
                viewModelScope.launch(EmptyCoroutineContext) {
                    postState(PurchaseState.PurchaseLoadingState(true))
                    // The intent's source is passed as fromPage and its planKey as fromModule.
                    payment(
                        upgradeIntent.plan,
                        upgradeIntent.goodsInfo,
                        upgradeIntent.source,
                        upgradeIntent.planKey
                    )
                    postState(PurchaseState.PurchaseLoadingState(false))
                }
            }

            else -> {}
        }
    }
}
