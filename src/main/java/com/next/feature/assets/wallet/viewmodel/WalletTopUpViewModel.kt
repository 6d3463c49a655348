/*
 * Drives the wallet's top-up panel and the top-up dialogs from WalletEvent intents. Init stores
 * the show count and loads the panel, which refreshes the balance, fetches the goods and fills the
 * panel, sku and loading flows. ConfirmPay runs pay between two PayProcessing states: pay orders
 * the goods on the server, then starts the store's billing client, whose listener turns each
 * billing callback into one PayResultState. The balance flow follows WalletDataCenter for as long
 * as the init coroutine runs. Every public flow is a read-only view of a MutableStateFlow that
 * only this class writes, by casting it back.
 */
package com.next.feature.assets.wallet.viewmodel

import android.app.Activity
import app.bean.RechargePanelData
import app.billing.BillingFlow
import app.billing.ProductInfo
import app.billing.PurchaseInfo
import app.paging.Failure
import app.paging.Success
import app.paging2.PayResultState
import app.pay.ui.WalletEvent
import app.props.RechargeInfo
import com.next.base.pay.PayBuilder
import com.next.base.pay.listener.SimplePurchaseState
import com.next.base.ui.framework.BaseViewModel
import com.next.data.model.wallet.CurrencyType
import com.next.data.model.wallet.SkuInfo
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.event.EventRepository
import com.next.repository.repo.goods.GoodsRepository
import com.next.repository.repo.price.PriceRepository
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The top-up panel of the wallet page and the top-up dialogs: loads the recharge goods, keeps the
 * coin balance, and runs a purchase (order on the server, then the store's billing flow), posting
 * each outcome as a PayResultState.
 */
class WalletTopUpViewModel(
    private val goodsRepository: GoodsRepository,
    private val priceRepository: PriceRepository,
    private val eventRepository: EventRepository,
) : BaseViewModel<WalletEvent, PayResultState>() {

    /**
     * Exposed as a StateFlow; only loadPanel writes it, through a cast back to MutableStateFlow.
     */
    val rechargePanelFlow: StateFlow<RechargePanelData> = MutableStateFlow(RechargePanelData())

    /**
     * Starts at the balance WalletDataCenter holds when the view model is built; the collector in
     * init keeps it current.
     */
    val balanceFlow: StateFlow<Long> = MutableStateFlow(WalletDataCenter.balance)

    /** The goods of the selected pay channel (the panel's default channel after a load). */
    val skuListFlow: StateFlow<List<RechargeInfo>> = MutableStateFlow(emptyList())

    /** True until the first panel load ends, and again while a retry loads. */
    val loadingFlow: StateFlow<Boolean> = MutableStateFlow(true)

    /** How many times the top-up dialog was closed unpaid, as the panel last reported it. */
    private var showTimes = 0

    /**
     * collectLatest keeps collecting for as long as this launchViewModel coroutine runs, copying
     * each new balance into balanceFlow.
     */
    init {
        launchViewModel {
            WalletDataCenter.balanceFlow.collectLatest { (balanceFlow as MutableStateFlow<Long>).value = it }
        }
    }

    /**
     * Init and ConfirmPay each run in their own coroutine; ShowCountUpdate and Idle are handled at
     * once on the caller's thread.
     */
    override fun handleIntent(intent: WalletEvent) {
        when (intent) {
            is WalletEvent.Init -> launchViewModel {
                showTimes = intent.showTimes
                loadPanel()
            }

            is WalletEvent.ConfirmPay -> launchViewModel {
                // PayProcessing(true) is posted before pay and PayProcessing(false) after it
                // returns, and that includes pay's early returns when the order fails.
                postState(PayResultState.PayProcessing(true))
                pay(intent.act, intent.info, intent.skuInfo, intent.enterSource, intent.scene)
                postState(PayResultState.PayProcessing(false))
            }

            is WalletEvent.ShowCountUpdate -> showTimes = intent.count

            WalletEvent.Idle -> {}
        }
    }

    /**
     * Sets loading to true first, so a retry after the first load shows the loading state again;
     * it goes back to false on every path.
     */
    private suspend fun loadPanel() {
        (loadingFlow as MutableStateFlow<Boolean>).value = true
        // The balance is refreshed on each load, before the goods are requested.
        WalletDataCenter.refreshBalance()
        // Asks for page 1 with PAGE_SIZE (50) items; the first argument is passed as null.
        val result = goodsRepository.getRechargeListV2(null, 1, PAGE_SIZE)
        if (result is Success) {
            val panel = result.value
            (rechargePanelFlow as MutableStateFlow<RechargePanelData>).value = panel
            val channels = panel.data.orEmpty()
            // Uses the panel's default channel, or else the map's first channel. For example,
            // defChannelId 2 with keys {1, 3} falls back to channel 1; an empty map gives an empty
            // sku list.
            val channel = channels[panel.defChannelId] ?: channels.values.firstOrNull()
            (skuListFlow as MutableStateFlow<List<RechargeInfo>>).value = channel?.rechargeInfoList.orEmpty()
        }
        // A cancelled request posts no toast, because it is not a network failure.
        if (result is Failure && result.error !is CancellationException) {
            postToast(resString(R.string.common_network_error))
        }
        (loadingFlow as MutableStateFlow<Boolean>).value = false
    }

    /** Orders the goods on the server, then hands the order to the store and waits for its answer. */
    private suspend fun pay(act: Activity, info: RechargeInfo, skuInfo: SkuInfo, enterSource: String, scene: String) {
        // The pay type comes from the chosen sku, and the currency is always coin.
        val order = when (val result = priceRepository.orderGoods(
            skuInfo.payType,
            CurrencyType.CURRENCY_TYPE_COIN,
            info.goodsId,
            enterSource,
            scene
        )) {
            is Success -> result.value
            is Failure -> {
                // A cancelled order posts nothing; any other failure posts PayFail with no order
                // and the code "-1".
                if (result.error !is CancellationException) {
                    postState(PayResultState.PayFail(info, skuInfo, null, "-1", result.error.message))
                }
                // Without an order there is nothing to bill, so pay returns here. A result that is
                // neither Success nor Failure also returns without posting a state.
                return
            }
            else -> return
        }
        // A new billing client is built for each payment.
        val gPay = PayBuilder.buildGPay(act.application)
        // With no user id, 0 is sent to the store.
        val userId = AccountCenterHolder.accountCenter.getUserId() ?: 0L
        // The listener is set before startPay, so it is already in place when the store calls
        // back.
        gPay.purchaseListener = object : BillingFlow {
            override fun schedule(productInfo: ProductInfo, productId: String, delayMs: Long) {
                // Proceeds with the product id from productInfo and the same server order id.
                gPay.proceedWithPurchase(act, productInfo.productId, order.orderId, userId)
            }

            override fun query(productId: String, purchaseInfo: PurchaseInfo?) {
                // The query callback is reported as a cancel.
                finish(PayResultState.PayCancel(info, skuInfo, order))
            }

            override fun start(type: Int, productId: String, autoAck: Boolean, purchaseInfo: PurchaseInfo?) {
                // The start callback is reported as a failure, with its type as the code and the
                // product id as the message.
                finish(PayResultState.PayFail(info, skuInfo, order, type.toString(), productId))
            }

            override fun attach(purchaseInfo: PurchaseInfo) {
                when (purchaseInfo.state) {
                    // Only PENDING and PURCHASED_NEEDS_PROCESSING finish the payment. Any other
                    // state leaves the listener set, waiting for a later callback.
                    SimplePurchaseState.PENDING -> finish(PayResultState.PayPending(info, skuInfo, order))
                    SimplePurchaseState.PURCHASED_NEEDS_PROCESSING -> {
                        finish(PayResultState.PaySuccess(info, skuInfo, order))
                        // The balance is refreshed after the success is posted, so balanceFlow
                        // updates once the refresh arrives.
                        WalletDataCenter.refreshBalanceWithoutRes()
                    }
                    else -> {}
                }
            }

            // The listener is cleared before posting, so later callbacks from this client cannot
            // post a second result for the same payment.
            private fun finish(state: PayResultState) {
                gPay.purchaseListener = null
                postState(state)
            }
        }
        // Starts with the product id from the server's order, not an id taken from the sku.
        gPay.startPay(order.orderId, order.productId, userId)
    }

    private companion object {
        /**
         * The number of recharge goods asked for in the single page the panel loads.
         */
        const val PAGE_SIZE = 50
    }
}
