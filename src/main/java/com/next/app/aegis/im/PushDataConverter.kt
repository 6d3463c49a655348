/*
 * Converts IM push payloads into the app's message models and builds the text shown for a push
 * notification. toInternalContent dispatches on the push's messageType. Plain text is wrapped
 * directly. The custom type is parsed from the payload's bytes through CommonUtils. For the signal
 * type, the payload is wrapped in a RongSignalMessage, and its event name picks one of nine notify
 * or message classes built from the event data. buildPushConfig turns a MessageStatus into name,
 * body and image for IMPushConfig. toPushData goes the other way, from SDK MessageContent to
 * IMPushData.
 */
package com.next.app.aegis.im

import app.im.message.AiImageGenerationNotify
import app.im.message.AssetChangeNotify
import app.im.message.BeBlacklistedNotify
import app.im.message.HighValueUserPush
import app.im.message.OlVideoCardChange
import app.im.message.PurchaseMessage
import app.im.message.SendGiftMessage
import app.im.message.TextMessageContent
import app.im.message.VideoCallMessage
import app.im.message.VoiceCallMessage
import app.im.model.MessageStatus
import app.resources.state.CommonUtils

import com.next.base.im.core.model.IMPushConfig
import com.next.base.im.core.model.IMPushData
import com.next.base.im.rongcloud.MessageConverter
import com.next.base.im.rongcloud.custom.BaseMessageContent
import com.next.base.im.rongcloud.custom.RongCustomMessage
import com.next.base.im.rongcloud.custom.RongSignalMessage
import com.next.repository.repo.account.AccountCenterHolder

import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

class PushDataConverter : MessageConverter {
    override fun toInternalContent(data: IMPushData): MessageStatus? {
        // Stays null, and is returned as null, for an unlisted messageType, an unlisted event
        // name, or a signal whose rawData or data is null.
        var status: MessageStatus? = null
        when (data.messageType) {
            "RC:TxtMsg" ->
                status = TextMessageContent(text = data.messageContent, null)

            "app:CustomMsg" ->
                status =
                    CommonUtils.parseCustomContent(
                        RongCustomMessage(
                            data.messageContent.toByteArray()
                        ),
                        null
                    )

            "app:SignalMsg" -> {
                // toByteArray() encodes the payload string as UTF-8 before the signal wrapper
                // reads it.
                val m = RongSignalMessage(data.messageContent.toByteArray())
                // For example, eventName "send_gift" with non-null data gives a SendGiftMessage
                // built from that data, and "activity_no_saved" gives a HighValueUserPush.
                when (m.rawData?.eventName) {
                    "video_call" ->
                        m.rawData?.data?.let { status = VideoCallMessage(it) }

                    "voice_call" ->
                        m.rawData?.data?.let { status = VoiceCallMessage(it) }

                    "asset_change" ->
                        m.rawData?.data?.let { status = AssetChangeNotify(it) }

                    "purchase" ->
                        m.rawData?.data?.let { status = PurchaseMessage(it) }

                    "be_blacklisted" ->
                        m.rawData?.data?.let { status = BeBlacklistedNotify(it) }

                    "ai_image_generation_notify" ->
                        m.rawData?.data?.let {
                            status =
                                AiImageGenerationNotify(it)
                        }

                    "send_gift" ->
                        m.rawData?.data?.let { status = SendGiftMessage(it) }

                    "activity_no_saved" ->
                        m.rawData?.data?.let { status = HighValueUserPush(it) }

                    "ol_video_card_change" ->
                        m.rawData?.data?.let { status = OlVideoCardChange(it) }
                }
            }
        }

        return status
    }

    override fun buildPushConfig(title: String, message: MessageStatus): IMPushConfig {
        val accountCenter = AccountCenterHolder.accountCenter
        // Uses the current account's nickname; when user info or the nickname is missing, the
        // passed title is used instead.
        val userName =
            accountCenter.getUserInfo()?.nickname?.nickname
                ?: title
        val content =
            flow.ServiceLocator.getContent(message)
        // Prefers an image from the message itself, then the account avatar, then the account
        // image; all three can be absent, leaving imageUrl null.
        val imageUrl =
            flow.ServiceLocator.getImageUrl(message)
                ?: accountCenter.getUserInfo()?.avatar ?: accountCenter.getUserInfo()?.image
        return IMPushConfig(userName, content, imageUrl)
    }

    /**
     * A BaseMessageContent with no rawData gives empty strings for both fields; any other content
     * type gets a default IMPushData.
     */
    override fun toPushData(content: MessageContent): IMPushData {
        return when (content) {
            is TextMessage -> IMPushData(
                messageType = "RC:TxtMsg",
                messageContent = content.content
            )

            is BaseMessageContent -> IMPushData(
                messageType = content.rawData?.eventName ?: "",
                messageContent = content.rawData?.data ?: ""
            )

            else -> IMPushData()
        }
    }
}
