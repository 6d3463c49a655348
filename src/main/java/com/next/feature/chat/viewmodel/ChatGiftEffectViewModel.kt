/*
 * Decides whether a sent-gift event should trigger the gift effect in a private chat. The caller
 * must set currentUser and chatTargetId before events arrive.
 */
package com.next.feature.chat.viewmodel

import app.asset2.SendGiftEvent
import com.next.data.model.revenue.GiftScene
import com.next.data.model.user.UserInfo
import com.next.feature.design.gift.GiftEffectViewModel

/**
 * 发送礼物的特效ViewModel
 */
class ChatGiftEffectViewModel : GiftEffectViewModel() {
    override val logTag: String
        get() = "ChatGiftEffectViewModel"

    var currentUser: UserInfo? = null
    var chatTargetId: String = ""

    override fun shouldOfferGift(event: SendGiftEvent): Boolean {
        // The scene codes 1, 2 and 3 map to GiftScene values, and any other code becomes
        // GIFT_SCENE_NONE, so only code 2 gets past the check below.
        val scene = when (event.scene) {
            1 -> GiftScene.GIFT_SCENE_ROOM
            2 -> GiftScene.GIFT_SCENE_IM
            3 -> GiftScene.GIFT_SCENE_CARNIVAL// 嘉年华
            else -> GiftScene.GIFT_SCENE_NONE
        }
        // 仅处理 IM 场景（私聊）
        if (scene != GiftScene.GIFT_SCENE_IM) return false

        // 仅响应当前私聊相关的礼物：uid / imUid 匹配，
        // 或自己就是发送方
        val receiverUid = event.sender?.uid
        // One match is enough: the sender's uid equals currentUser's uid, the sender's imUid
        // equals chatTargetId, or a non-null sender uid equals selfUid.
        return currentUser?.uid == receiverUid
            || chatTargetId == event.sender?.imUid
            || (receiverUid != null && selfUid == receiverUid)
    }
}
