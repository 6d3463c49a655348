/*
 * Drives an in-chat gift dialog. An Init intent stores the dialog info, then fills the shared gift
 * list first from the local cache and then from the server. A SendGift intent builds a one-gift
 * request for the dialog's receiver and passes it to GiftDialogManager. The gift list lives in the
 * companion object, so every instance shares it, while the balance mirrors WalletDataCenter for as
 * long as viewModelScope lives. Init must run before SendGift, because sending reads the lateinit
 * dialogInfo.
 */
package com.next.feature.gift.ui.viewmodel

import app.data.gift.GiftTab
import app.data.gift.SendGiftReq
import app.paging.Failure
import app.paging.Success
import androidx.lifecycle.viewModelScope
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.IIntent
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftSpace
import com.next.data.model.revenue.GiftStrategy
import com.next.feature.gift.GiftDialogManager
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.gift.GiftApiRepo
import com.next.repository.repo.gift.GiftPanelDbRepo
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IMGiftViewModel(
    val apiRepo: GiftApiRepo,
    val dbRepo: GiftPanelDbRepo,
) : BaseViewModel<Placeholder, UiMarker>() {

    companion object {
        /**
         * Held in the companion object, so the list outlives any one view model and is shared by
         * all instances; giftListFlow only exposes it read-only.
         */
        val giftList = MutableStateFlow<List<GiftInfo>>(ArrayList())
    }

    /**
     * Set only by the Init intent; a SendGift handled before Init throws
     * UninitializedPropertyAccessException when reading it.
     */
    lateinit var dialogInfo: GiftDialogInfo


    val giftListFlow: StateFlow<List<GiftInfo>> = giftList
    /**
     * Starts from the wallet's current balance; the collector in init then keeps it in step.
     */
    val balanceFlow = MutableStateFlow(WalletDataCenter.balance)
    val balanceState: StateFlow<Long> = balanceFlow
    val loadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlow

    init {
        viewModelScope.launch {
            // collectLatest keeps running until viewModelScope is cancelled, so mirroring stops
            // when the view model is cleared.
            WalletDataCenter.balanceFlow.collectLatest { balanceFlow.value = it }
        }
    }

    override fun flowOfIntent(intent: IIntent) {
        when (intent) {
            is GiftDialogAction.Init -> {
                viewModelScope.launch(EmptyCoroutineContext) {
                    // loadGiftList only launches a coroutine and returns at once, so
                    // SendFlag(false) is posted before the cache or network load has finished.
                    postState(GiftSendState.SendFlag(true))
                    dialogInfo = intent.giftDialogInfo
                    loadGiftList(GiftScene.GIFT_SCENE_IM)
                    postState(GiftSendState.SendFlag(false))
                }
            }

            is GiftDialogAction.SendGift -> {
                launchViewModel {
                    // A null gift ends the intent quietly, before the loading flag is raised.
                    intent.info ?: return@launchViewModel
                    loadingFlow.value = true
                    // NORMAL gifts are bought; a gift in any other space is taken from the bag.
                    val giftSpace = if(intent.info!!.giftSpace == GiftSpace.NORMAL){
                        GiftStrategy.GIFT_STRATEGY_PURCHASE_ONLY
                    }else{
                        GiftStrategy.GIFT_STRATEGY_BAG_ONLY
                    }
                    val sendReq = SendGiftReq(
                        giftId = intent.info?.id!!,
                        quantity = 1,
                        scene = GiftScene.GIFT_SCENE_IM,
                        strategy = giftSpace,
                        batchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
                        receiverUids = dialogInfo.receiver?.userInfo?.uid?.let { listOf(it) } ?: emptyList(),
                        receiverImUids = dialogInfo.receiver?.userInfo?.imUid?.let { listOf(it) } ?: emptyList(),
                        roomId = dialogInfo.roomId
                    )
                    sendReq.note = intent.info?.getLocalizedName(null) ?: ""
                    sendReq.giftInfo = intent.info
                    // The send result comes back through GiftSendCallback, which holds a reference
                    // to this view model.
                    GiftDialogManager.sendGift(sendReq, false, GiftSendCallback(this@IMGiftViewModel))
                }

            }
        }
    }

    // Shows the cached panel first, then refreshes it from the server and stores it when the version changed.
    private fun loadGiftList(scene: GiftScene) {
        viewModelScope.launch {
            var tabs: List<GiftTab> = mutableListOf()
            // Without a logged-in user the uid falls back to 0, so cache reads and writes are
            // keyed under 0.
            val uid = AccountCenterHolder.accountCenter.getUserInfo()?.uid ?: 0L
            val cacheData = dbRepo.getGiftPanelFromDb(uid, scene)
            cacheData?.let {
                tabs = it.giftTabs
                val newGiftList = mutableListOf<GiftInfo>()
                tabs.forEach {
                    newGiftList.addAll(it.giftList)
                }
                giftList.value = newGiftList
            }
            val request = apiRepo.getGiftPanel()
            if (request is Success) {
                val res = request.value
                // Tab rewriting and the database save run on the IO dispatcher as a child of this
                // coroutine; the list update below is launched back on viewModelScope.
                launch(Dispatchers.IO) {
                    tabs = res.giftTabs
                    tabs.forEach { tab ->
                        tab.scene = scene
                        // The tab's index field is given the user's uid.
                        tab.index = uid
                        tab.giftList.forEach {
                            it.giftScene = scene
                            // Every server gift is marked NORMAL with quantity 0, so sending one
                            // of them uses the purchase-only strategy.
                            it.giftSpace =  GiftSpace.NORMAL
                            it.giftQuantity = 0
                        }
                    }
                    res.giftTabs = tabs
                    viewModelScope.launch {
                        try {
                            val newGiftList = mutableListOf<GiftInfo>()
                            res.giftTabs.forEach {
                                newGiftList.addAll(it.giftList)
                            }
                            giftList.value = newGiftList
                        }catch (e:Exception){
                            // An error is shown only when there is no cached list to fall back on.
                            if(giftList.value.isEmpty()){
                                postState(GiftSendState.SendError { e })
                            }
                        }
                    }

                    // Cache version 3 and server version 4 triggers a save; with no cache the
                    // version counts as 0, so a server version of 0 is never saved.
                    if ((cacheData?.version ?: 0L) != res.version) {
                        dbRepo.saveGiftPanelToDb(uid, scene, res)
                    }
                }

            }
            if (request is Failure) {
                // A NetException is reported here, which is why the later check excludes it.
                when(request.error){
                    is NetException -> {
                        if(giftList.value.isEmpty()) {
                            postState(GiftSendState.SendError { request.error })
                        }
                    }

                }

                // Cancellations are never reported; any other error is reported only if no gifts
                // are shown.
                if (request.error !is CancellationException && request.error !is NetException && giftList.value.isEmpty()) {
                    postState(GiftSendState.SendError { request.error })
                }
            }
        }
    }


}
