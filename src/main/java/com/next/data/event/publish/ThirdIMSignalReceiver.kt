/*
 * Turns IM messages into app notifications when they are removed; onMessageInserted ignores them.
 * Content already marked read is skipped. Otherwise the content's type, and for EventMessage its
 * type string, picks a branch. Most branches parse the JSON payload into a typed event and wrap it
 * in BizNotify, RevenueNotify or ActivityNotify. The AI image and red_dot branches act directly
 * and yield null. The final step hands the wrapper to every listener in the matching
 * ThirdSignalDispatcher list, together with the message's sent time.
 */
package com.next.data.event.publish

import app.im.callback.MessageChangeCallback
import app.im.message.AiImageGenerationNotify
import app.im.message.AssetChangeNotify
import app.im.message.BeBlacklistedNotify
import app.im.message.EventMessage
import app.im.message.OlVideoCardChange
import app.im.message.AbstractMessage as PayloadMessage
import app.im.message.PurchaseMessage
import app.im.message.SendGiftMessage
import app.im.message.VideoCallMessage
import app.im.message.VoiceCallMessage
import app.im.model.Message2
import signaldispatch.ThirdSignalDispatcher
import app.asset2.AiImageGenerationNotifyEvent
import app.asset2.AssetChangeEvent
import app.asset2.BeImBlockedEvent
import app.asset2.ChargeSucEvent
import app.asset2.HangUpEvent
import app.asset2.RedDotEvent
import app.asset2.SendGiftEvent
import app.asset2.VideoCallEvent
import app.marker.ActivityNotify
import app.marker.BizNotify
import app.marker.RevenueNotify
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.appLog
import com.next.data.event.model.OLVideoCardChangeEvent
import com.next.data.model.user.VipInfo

object ThirdIMSignalReceiver : MessageChangeCallback {
    @JvmField
    var enabled: Boolean = false

    override fun onMessageInserted(message: Message2) {}

    /**
     * Content that is already marked read is neither logged nor dispatched.
     */
    override fun onMessageRemoved(message: Message2) {
        if (message.msgContent.isMarkedRead) {
            return
        }
        
        appLog.info("ThirdIMSignalReceiver", "onSignalReceived $message")


        // The cast throws ClassCastException when the content is not that type, so such a message
        // goes no further.
        val content = message.msgContent as PayloadMessage
        // event stays null for unmatched types and for the branches that handle the message
        // themselves, and a null event reaches no listener.
        val event: Any? = when (content) {
            is VideoCallMessage -> {
                BizNotify(
                    videoCall = VideoCallEvent(
                        initiator = content.initiator,
                        callInfo = content.roomInfo
                    )
                )
            }

            is VoiceCallMessage -> {
                BizNotify(
                    voiceCall = VideoCallEvent(
                        initiator = content.initiator,
                        callInfo = content.roomInfo
                    )
                )
            }

            is BeBlacklistedNotify -> {
                BizNotify(
                    beImBlocked = JsonUtils.fromJson(BeImBlockedEvent::class.java, content.payload)
                )
            }

            is AiImageGenerationNotify -> {
                // The parsed payload goes straight to the user update flow instead of through the
                // dispatcher, so the branch returns null.
                EventFlows.User.userUpdate.emit(
                    JsonUtils.fromJson(AiImageGenerationNotifyEvent::class.java, content.payload)
                )
                null
            }

            is AssetChangeNotify -> {
                RevenueNotify(
                    assetsChange = JsonUtils.fromJson(AssetChangeEvent::class.java, content.payload)
                )
            }

            is PurchaseMessage -> {
                RevenueNotify(
                    chargeSuc = JsonUtils.fromJson(ChargeSucEvent::class.java, content.payload)
                )
            }

            is SendGiftMessage -> {
                RevenueNotify(
                    sendGift = JsonUtils.fromJson(SendGiftEvent::class.java, content.payload)
                )
            }

            is OlVideoCardChange -> {
                RevenueNotify(
                    olVideoCardChange = JsonUtils.fromJson(OLVideoCardChangeEvent::class.java, content.payload)
                )
            }

            is EventMessage -> {
                // An unrecognised type string yields null, and the message is dropped after the
                // log line.
                when (content.type) {
                    "vip_info" -> {
                        RevenueNotify(
                            vipInfo = JsonUtils.fromJson(VipInfo::class.java, content.payload)
                        )
                    }

                    "hangup" -> {
                        BizNotify(
                            hangUp = JsonUtils.fromJson(HangUpEvent::class.java, content.payload)
                        )
                    }

                    "high_value_user_push" -> {
                        BizNotify(
                            highValueUserPush = JsonUtils.fromJson(VideoCallEvent::class.java, content.payload)
                        )
                    }

                    "act_ol_video_card_change" -> {
                        // This type carries no payload, and activity listeners get only Unit. The
                        // typed OlVideoCardChange message above goes to revenue listeners with its
                        // parsed payload.
                        ActivityNotify(
                            limitedTime = Unit
                        )
                    }

                    "red_dot" -> {
                        //数据已在这里直接修改,所以返回空事件即可
                        val event = JsonUtils.fromJson(RedDotEvent::class.java, content.payload)
                        // eventType 1 means store data under its scene; any other value means
                        // remove that scene. For example, eventType 1 with scene "a" sets entry
                        // "a", and eventType 0 with scene "a" removes it.
                        val isMod = event.eventType == 1
                        val data = event.data
                        if (isMod) {
                            // With eventType 1 and no data, nothing changes.
                            if (data != null) {
                                // The entry map is edited, then a toMap() snapshot is assigned to
                                // state.value, so observers receive a new map instance.
                                val states = StateStore.entries
                                states[data.scene] = data
                                StateStore.state.value = states.toMap()
                            }
                        } else {
                            // Removal needs data; !! throws NullPointerException when data is
                            // null.
                            val scene = data!!.scene
                            val states = StateStore.entries
                            // state is reassigned only when the scene was present, so removing an
                            // unknown scene does not notify observers.
                            if (states.containsKey(scene)) {
                                states.remove(scene)
                                StateStore.state.value = states.toMap()
                            }
                        }
                        null
                    }

                    else -> null
                }
            }

            else -> null
        }
        // The three branches differ only in the listener list they walk; each passes the same
        // wrapper and sent time to every listener.
        when (event) {
            is BizNotify -> {
                // The message's sent time is its id for every listener, so a message delivered
                // twice is emitted once.
                val sentTimeMs = message.sentTimeMs
                val listeners = ThirdSignalDispatcher.bizListeners
                appLog.debug("ThirdSignalDispatcher", "dispatchBiz: $event")
                for (listener in listeners) {
                    listener.emitOnce(event, sentTimeMs)
                }
            }

            is RevenueNotify -> {
                val sentTimeMs = message.sentTimeMs
                val listeners = ThirdSignalDispatcher.revenueListeners
                appLog.debug("ThirdSignalDispatcher", "dispatchRevenue: $event")
                for (listener in listeners) {
                    listener.emitOnce(event, sentTimeMs)
                }
            }

            is ActivityNotify -> {
                val sentTimeMs = message.sentTimeMs
                val listeners = ThirdSignalDispatcher.activityListeners
                appLog.debug("ThirdSignalDispatcher", "dispatchActivity: $event")
                for (listener in listeners) {
                    listener.emitOnce(event, sentTimeMs)
                }
            }
        }

    }
}
