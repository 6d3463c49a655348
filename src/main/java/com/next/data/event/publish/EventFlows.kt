/*
 * Groups the app's event streams into nested singleton objects by area: activities, chat, gifts,
 * user, calls and wallet. Some entries are plain SharedEventFlow instances that callers post to
 * and collect from directly. The others are built from an incoming notify value: the first lambda
 * casts that value to ActivityNotify, BizNotify or RevenueNotify and reads one field, and the
 * second lambda shapes what collectors receive. Each nested object is initialised the first time
 * it is accessed, and its flows are then shared by every caller.
 */
package com.next.data.event.publish

import com.next.data.event.flow.ActivityNotifyEventFlow
import com.next.data.event.flow.BizNotifyEventFlow
import com.next.data.event.flow.RevenueNotifyEventFlow
import com.next.data.event.flow.SharedEventFlow
import com.next.data.event.model.OLVideoCardChangeEvent
import com.next.data.model.user.VipInfo
import app.asset2.AiImageGenerationNotifyEvent
import app.asset2.AssetChangeEvent
import app.asset2.BeImBlockedEvent
import app.asset2.ChargeSucEvent
import app.asset2.HangUpEvent
import app.asset2.SendGiftEvent
import app.asset2.SendGiftFailEvent
import app.asset2.VideoCallEvent
import app.data.gift.SendGiftResp
import app.im.model.Message2
import app.marker.ActivityNotify
import app.marker.BizNotify
import app.marker.RevenueNotify

object EventFlows {

    object Activity {

        // 活动/任务
        val limitedTimeMissionEvent = ActivityNotifyEventFlow<Unit, Unit> ({ (it as ActivityNotify).limitedTime }) {}
        val limitedTimeMissionReward = SharedEventFlow<Unit>()
        // 活动
        val activityName = SharedEventFlow<String>()
        val activityInfo = SharedEventFlow<com.next.data.model.im.Activity>()
    }

    object Chat {

        // 聊天
        val chatMessage = SharedEventFlow<BeImBlockedEvent>()
        /**
         * The identity transform `{ it }` passes the selected field through unchanged, as in every
         * notify-backed flow below except limitedTimeMissionEvent.
         */
        val beImBlocked = BizNotifyEventFlow<BeImBlockedEvent, BeImBlockedEvent>({ (it as BizNotify).beImBlocked }) { it }
        val chatNotice = SharedEventFlow<Message2>()
        // a chat was left (blocked / deactivated), for the conversation list
        val conversationClosed = SharedEventFlow<chatevent.ConversationClosedEvent>()

        /**
         * Shorthand that forwards to conversationClosed; no other Chat flow has a helper like
         * this.
         */
        fun post(event: chatevent.ConversationClosedEvent) = conversationClosed.post(event)
    }

    object Gift {

        // 礼物
        val sendGift = RevenueNotifyEventFlow<SendGiftEvent, SendGiftEvent>({ (it as RevenueNotify).sendGift }) { it }
        val giftUpdate = SharedEventFlow<SendGiftFailEvent>()
        val giftRecord = SharedEventFlow<SendGiftResp>()
        val giftReceived = SharedEventFlow<SendGiftEvent>()
    }

    object User {

        // 用户信息
        val userUpdate = SharedEventFlow<AiImageGenerationNotifyEvent>()

        /**
         * Reads the vipInfo field of a RevenueNotify and publishes the VipInfo as it is.
         */
        val upgradePlan = RevenueNotifyEventFlow<VipInfo, VipInfo>({ (it as RevenueNotify).vipInfo }) { it }
    }

    object VideoCall {

        // 音视频通话
        val videoCall = BizNotifyEventFlow<VideoCallEvent, VideoCallEvent>({ (it as BizNotify).videoCall }) { it }
        val voiceCall = BizNotifyEventFlow<VideoCallEvent, VideoCallEvent>({ (it as BizNotify).voiceCall }) { it }
        /**
         * Reads highValueUserPush but carries the same VideoCallEvent type as videoCall and
         * voiceCall.
         */
        val qualityUserRecommend = BizNotifyEventFlow<VideoCallEvent, VideoCallEvent>(
            { (it as BizNotify).highValueUserPush }) { it }

        val hangUp = BizNotifyEventFlow<HangUpEvent, HangUpEvent>({ (it as BizNotify).hangUp }) { it }
        val videoCallStart = SharedEventFlow<VideoCallEvent>()
        val videoCallEnd = SharedEventFlow<VideoCallEvent>()
        val videoCallReject = SharedEventFlow<VideoCallEvent>()
        val videoCallState = SharedEventFlow<HangUpEvent>()
    }

    object Wallet {
        // 钱包
        val rechargeChangeNotify =
            RevenueNotifyEventFlow<AssetChangeEvent, AssetChangeEvent>({ (it as RevenueNotify).assetsChange }) { it }
        /**
         * Reads the chargeSuc field, unlike rechargeChangeNotify above, which reads assetsChange.
         */
        val rechargeSucNotify =
            RevenueNotifyEventFlow<ChargeSucEvent, ChargeSucEvent>({ (it as RevenueNotify).chargeSuc }) { it }
        val olVideoCardChangeNotify =
            RevenueNotifyEventFlow<OLVideoCardChangeEvent, OLVideoCardChangeEvent>({ (it as RevenueNotify).olVideoCardChange }) { it }
    }
}
