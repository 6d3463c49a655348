/*
 * Turns gift-send events into animation configs and queues them in a SpecialEffectQueueManager,
 * which emits one UI state per dequeued config. OfferGift validates the assets, applies the
 * subclass's shouldOfferGift, builds a GiftAnimIdInfo and plays it; Idle calls startPlayback.
 * onCleared cancels the queue's pending downloads.
 */
package com.next.feature.design.gift

import androidx.lifecycle.viewModelScope
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.views.GiftAnimInfo as AnimConfig
import com.next.base.ui.views.GiftAnimIdInfo
import com.next.base.ui.views.GiftAnimDefault as GiftAnimPriorityInfo
import com.next.base.ui.views.GiftAnimType
import com.next.data.model.revenue.GiftAnimationType
import com.next.data.model.revenue.GiftAssetsSize
import com.next.repository.repo.account.AccountCenterHolder
import app.asset2.SendGiftEvent

abstract class GiftEffectViewModel : BaseViewModel<GiftEvent, GiftEffect>() {

    /**
     * -1 when no user info is available; computed on first read and never refreshed.
     */
    val selfUid: Long by lazy { AccountCenterHolder.accountCenter.getUserInfo()?.uid ?: -1L }

    /**
     * Built on first use and run in viewModelScope; GiftAnimIdInfo dequeues become ShowAnim states
     * and GiftAnimPriorityInfo dequeues become PlayAttackerEffect states.
     */
    private val manager by lazy {
        SpecialEffectQueueManager<AnimConfig>(
            onDequeue = { config ->
                appLog.logInfo(logTag, "handle config: $config")
                when (config) {
                    is GiftAnimIdInfo -> postState(GiftEffect.ShowAnim(config))
                    is GiftAnimPriorityInfo -> postState(GiftEffect.PlayAttackerEffect(config))
                    else -> Unit
                }
            },
            calculateRemainingTime = { _, _ -> 6_000_000 },
            offerCallback = { pawn, seat ->
                appLog.logInfo(logTag, "offerCallback: $pawn")
                // 使用 priority + count 对同队列的新元素插队
                var replaced = false
                for (index in 0 until seat.size) {
                    val c = seat[index]
                    // Keeps seat ordered by descending priority + count: the new entry goes before
                    // the first one with a strictly smaller sum, so equal sums stay in arrival
                    // order. Example: sums [5,3,3] plus a new 4 give [5,4,3,3]; a new 3 is
                    // appended. An empty seat just gets the entry appended.
                    if (c.priority + c.count < pawn.priority + pawn.count) {
                        seat.add(index, pawn)
                        replaced = true
                        break
                    }
                }
                appLog.logInfo(logTag, "offerCallback: canFind = $replaced")
                if (! replaced)
                    seat.add(pawn)
            },
            viewModelScope
        )
    }

    abstract val logTag: String
    abstract fun shouldOfferGift(event: SendGiftEvent): Boolean

    final override fun handleIntent(intent: GiftEvent) {
        when (intent) {
            is GiftEvent.OfferGift -> {
                val e = intent.sendGiftEvent
                val giftInfo = e.giftInfo
                // Null giftInfo, null assets or a NONE animation type drops the event with a
                // warning before the subclass filter runs.
                if (giftInfo?.assets == null || giftInfo.assets!!.animationType == GiftAnimationType.GIFT_ANIMATION_TYPE_NONE) {
                    appLog.logWarning(logTag, "Received gift with invalid assets: $e")
                    return
                }
                appLog.logInfo(logTag, "offerGift: $e")
                if (!shouldOfferGift(e)) {
                    return
                }
                val sender = e.sender
                val receivedList = e.receivers.map { it.uid }
                // The final boolean is true when this user sent the gift or is among its
                // receivers.
                val info = GiftAnimIdInfo(
                    receivedList,
                    when {
                        // VIDEO maps to VAP, SVGA and FLY_SVGA map to SVGA, and any other type
                        // maps to NONE.
                        giftInfo.assets!!.animationType == GiftAnimationType.GIFT_ANIMATION_TYPE_VIDEO -> GiftAnimType.VAP
                        (giftInfo.assets!!.animationType == GiftAnimationType.GIFT_ANIMATION_TYPE_FLY_SVGA) || (giftInfo.assets!!.animationType == GiftAnimationType.GIFT_ANIMATION_TYPE_SVGA) -> GiftAnimType.SVGA
                        else -> GiftAnimType.NONE
                    },
                    giftInfo.assets!!.assetsSize == GiftAssetsSize.GIFT_ASSETS_SIZE_FULLSCREEN,
                    giftInfo.assets!!.animationUrl,
                    sender?.uid == selfUid || receivedList.contains(selfUid),
                    emptyArray()
                )
                manager.play(info, info.label)
            }

            is GiftEvent.Idle -> {
                // Posted by GiftEffectComponent's finish callback.
                manager.startPlayback()
            }

            else -> Unit
        }
    }

    final override fun onCleared() {
        // Reading manager here creates it if it was never used; each pending download is cancelled
        // while holding the list's monitor.
        manager.let { queue ->
            synchronized(queue.pendingDownloads) {
                queue.pendingDownloads.forEach { it.cancel(true) }
            }
        }
    }
}
