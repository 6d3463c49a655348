/*
 * Maps RongCloud SDK message content to the app's MessageStatus models and back, and picks the
 * media uploader for outgoing media. toInternalMessage dispatches on the SDK content class.
 * Built-in text, image, sight, voice and HQ voice content become app content objects, while
 * signal, custom and event-driven messages are decoded from their raw data. Every branch except
 * signals passes the result through AppContextHolder.withExpansion. toMessageContent reverses this
 * by the app model's family, serialising map and event-driven models to JSON. Unmatched input
 * becomes NoopMessage inbound or UnknownMessage outbound, so neither direction returns null.
 */
package com.next.app.aegis.im

import app.beauty.AppUtils
import app.im.callback.MediaPickCallback
import app.im.message.ActivityMapMessage
import app.im.message.AbstractMessage
import app.im.message.ClientEventDrivenMessageContent
import app.im.message.ClientReadyMessage
import app.im.message.DefaultMessage
import app.im.message.EventMessage
import app.im.message.GiftMessageContent
import app.im.message.HQVoiceMessageContent
import app.im.message.HangUpMessageContent
import app.im.message.ImEvent
import app.im.message.ImMapMessage
import app.im.message.ImMessage
import app.im.message.ImageMessageContent
import app.im.message.NoopMessage
import app.im.message.PersonalBusinessCardMessageContent
import app.im.message.QAListMessageContent
import app.im.message.ServiceEventDrivenMessageContent
import app.im.message.StringMapMessage
import app.im.message.TextMessage2
import app.im.message.TextMessageContent
import app.im.message.VideoMessageContent
import app.im.message.VoiceMessageContent
import app.im.model.MessageStatus
import app.im.model.ReadableStatus
import app.resources.state.CommonUtils

import com.next.app.common.utils.JsonUtils
import com.next.base.im.rongcloud.MessageContentMapper
import com.next.base.im.rongcloud.custom.CustomMessageRawData
import com.next.base.im.rongcloud.custom.RongCustomMessage
import com.next.base.im.rongcloud.custom.RongEventDrivenMessage
import com.next.base.im.rongcloud.custom.RongPersistedSignalMessage
import com.next.base.im.rongcloud.custom.RongSignalMessage
import com.next.data.model.im.EventDrivenMessageType
import com.next.data.model.im.ShareRoomMessageContent

import appcontext.AppContextHolder

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UnknownMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class RongMessageConverter : MessageContentMapper {

    /**
     * message may be null; then the expansion argument is null, because message?.expansion is null
     * and message?.isCanIncludeExpansion == true is false.
     */
    override fun toInternalMessage(message: Message?, content: MessageContent): MessageStatus? {
        var status: MessageStatus? = null
        // The message's expansion is carried over; a message that may take one but has none gets an empty map
        when (content) {
            is TextMessage -> status = AppContextHolder.withExpansion(
                TextMessageContent(text = content.content, null),
                message?.expansion
                    ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
            )

            is ImageMessage -> status = AppContextHolder.withExpansion(
                ImageMessageContent(
                    localUri = content.localUri,
                    remoteUri = content.remoteUri,
                    thumbUri = content.thumUri
                ),
                message?.expansion
                    ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
            )

            is SightMessage -> status = AppContextHolder.withExpansion(
                VideoMessageContent(
                    localUri = content.localPath,
                    remoteUri = content.mediaUrl,
                    thumbUri = content.thumbUri,
                    duration = content.duration,
                    size = content.size
                ),
                message?.expansion
                    ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
            )

            is VoiceMessage -> status = AppContextHolder.withExpansion(
                VoiceMessageContent(uri = content.uri, duration = content.duration),
                message?.expansion
                    ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
            )

            is HQVoiceMessage -> {
                // Unlike VoiceMessage, which has one uri, HQ voice keeps the local path and the
                // remote media URL as separate fields.
                status = AppContextHolder.withExpansion(
                    HQVoiceMessageContent(
                        localUri = content.localPath,
                        remoteUri = content.mediaUrl,
                        duration = content.duration
                    ),
                    message?.expansion
                        ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
                )
            }

            is RongSignalMessage -> {
                // Signal results are not passed through withExpansion; a null rawData leaves
                // status null, which ends as NoopMessage.
                content.rawData?.let {
                    // offlineEnable picks the model. true gives TextMessage2, which
                    // toMessageContent sends back as RongPersistedSignalMessage. false gives an
                    // EventMessage, passed through AppUtils.createMessage; toMessageContent sends
                    // an EventMessage back as RongSignalMessage. In both cases a null data becomes
                    // an empty string.
                    val m = if (content.offlineEnable())
                        TextMessage2(it.eventName, it.data ?: "")
                    else
                        AppUtils.createMessage(EventMessage(it.eventName, it.data ?: ""))
                    status = m
                }
            }

            is RongCustomMessage -> {
                // parseCustomContent receives the full message as well as the content; a null
                // result skips withExpansion and becomes NoopMessage.
                status = CommonUtils.parseCustomContent(content, message)?.let {
                    AppContextHolder.withExpansion(
                        it,
                        message?.expansion
                            ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
                    )
                }
            }

            is RongEventDrivenMessage -> {
                // rawData is JSON that gets parsed twice: first as DefaultMessage only to read its
                // type, then into the concrete class chosen below.
                val raw = content.rawData
                val m = raw?.let { json ->
                    val m = JsonUtils.fromJson(DefaultMessage::class.java, json)
                    // The type is compared with each EventDrivenMessageType value. A type matching
                    // none of them falls back to SERVICE_EVENT, so this when covers every case and
                    // always parses into one of the three classes.
                    when (EventDrivenMessageType.values().firstOrNull { m.type == it.value }
                        ?: EventDrivenMessageType.SERVICE_EVENT) {
                        EventDrivenMessageType.SERVICE_EVENT ->
                            JsonUtils.fromJson(
                                ServiceEventDrivenMessageContent::class.java,
                                raw
                            )

                        EventDrivenMessageType.CLIENT_EVENT ->
                            JsonUtils.fromJson(
                                ClientEventDrivenMessageContent::class.java,
                                raw
                            )

                        EventDrivenMessageType.CLIENT_READY ->
                            JsonUtils.fromJson(
                                ClientReadyMessage::class.java,
                                raw
                            )
                    }
                }
                // m is null only when rawData was null; then status stays null.
                if (m != null) {
                    status = AppContextHolder.withExpansion(
                        m,
                        message?.expansion
                            ?: if (message?.isCanIncludeExpansion == true) emptyMap<String, String>() else null
                    )
                }
            }

            else -> {
            }
        }
        // Null never leaves this method; NoopMessage.INSTANCE stands for any content that was
        // unhandled or could not be decoded.
        return if (status == null) NoopMessage.INSTANCE else status
    }

    /**
     * The result never carries the expansion; expansions are applied separately through
     * withExpansion.
     */
    override fun toMessageContent(status: MessageStatus): MessageContent {
        val content = when (status) {
            is ImMessage -> {
                // NoopMessage, and any ImMessage subtype not listed here, falls to the last branch
                // and becomes UnknownMessage.
                when (status) {
                    is TextMessageContent -> {
                        val content = TextMessage(status.text)
                        content
                    }

                    is ImageMessageContent -> {
                        // The image is created from its local URI, and the remote URI is then
                        // copied onto it as well.
                        val content =
                            ImageMessage.obtain(status.localUri).apply {
                                remoteUri = status.remoteUri
                            }
                        content
                    }

                    is VideoMessageContent -> {
                        // Only the local URI and duration are passed here; the model's remote URI,
                        // thumbnail and size are not copied onto the SightMessage.
                        SightMessage.obtain(
                            AppContextHolder.context,
                            status.localUri,
                            status.duration
                        )
                    }

                    is HQVoiceMessageContent -> {
                        val content =
                            HQVoiceMessage.obtain(status.localUri, status.duration).apply {
                                // For HQ voice the model's remote URI is stored in fileUrl.
                                fileUrl = status.remoteUri
                            }
                        content
                    }

                    is VoiceMessageContent -> {
                        VoiceMessage.obtain(status.uri, status.duration)
                    }

                    else -> {
                        val content = UnknownMessage()
                        content
                    }
                }
            }

            is ImMapMessage -> {
                // The model is serialised once before the subtype check. The subtype then picks
                // the key, e.g. a GiftMessageContent becomes RongCustomMessage.obtain("gift",
                // json). Unlisted subtypes discard the JSON and become UnknownMessage.
                val jsonStr = JsonUtils.toJson(status)
                when (status) {
                    is ActivityMapMessage -> {
                        val content = RongCustomMessage.obtain("activity", jsonStr)
                        content
                    }

                    is GiftMessageContent -> {
                        val content = RongCustomMessage.obtain("gift", jsonStr)
                        content
                    }

                    is ShareRoomMessageContent -> {
                        val content = RongCustomMessage.obtain("share_room", jsonStr)
                        content
                    }

                    is HangUpMessageContent -> {
                        val content = RongCustomMessage.obtain("hangup_txt", jsonStr)
                        content
                    }

                    is PersonalBusinessCardMessageContent -> {
                        val content =
                            RongCustomMessage.obtain("personal_business_card", jsonStr)
                        content
                    }

                    is StringMapMessage -> {
                        val content = RongCustomMessage.obtain("system_txt", jsonStr)
                        content
                    }

                    is QAListMessageContent -> {
                        val content = RongCustomMessage.obtain("qa_list", jsonStr)
                        content
                    }

                    else -> {
                        val content = UnknownMessage()
                        content
                    }
                }
            }

            is AbstractMessage -> {
                // type and payload feed CustomMessageRawData as event name and data. This mirrors
                // the offlineEnable split in toInternalMessage: an EventMessage goes out as
                // RongSignalMessage, a TextMessage2 as RongPersistedSignalMessage.
                val isEvent = status is EventMessage
                val msgData = status.payload
                val eventName = status.type
                if (isEvent) {
                    RongSignalMessage(
                        CustomMessageRawData(
                            eventName,
                            msgData
                        )
                    )
                } else if (status is TextMessage2) {
                    RongPersistedSignalMessage(
                        CustomMessageRawData(
                            eventName,
                            msgData
                        )
                    )
                } else {
                    UnknownMessage()
                }
            }

            is DefaultMessage -> {
                // All three event-driven classes serialise to the same RongEventDrivenMessage. On
                // the way back, toInternalMessage reads the JSON's type to pick the class again.
                when (status) {
                    is ServiceEventDrivenMessageContent -> RongEventDrivenMessage(
                        JsonUtils.toJson(
                            status
                        )
                    )

                    is ClientEventDrivenMessageContent -> RongEventDrivenMessage(
                        JsonUtils.toJson(
                            status
                        )
                    )

                    is ClientReadyMessage -> RongEventDrivenMessage(JsonUtils.toJson(status))
                    else -> {
                        val content =
                            UnknownMessage()
                        content
                    }
                }
            }

            else -> UnknownMessage()
        }

        return content
    }

    /**
     * Maps image to imageUploader and video to videoUploader; both voice kinds share
     * voiceUploader. A status that is not an ImEvent also gets null.
     */
    override fun toSdkResult(status: ReadableStatus): MediaPickCallback? {
        val status = when (status) {
            is ImEvent -> {
                val matcher = IMMediaUploaderMatcher
                // An ImEvent subtype not listed here gets no upload callback.
                val callback = when (status) {
                    is ImageMessageContent -> matcher.imageUploader
                    is VideoMessageContent -> matcher.videoUploader
                    is HQVoiceMessageContent, is VoiceMessageContent -> matcher.voiceUploader
                    else -> null
                }
                callback
            }

            else -> null
        }

        return status
    }

    /**
     * Same AppContextHolder.withExpansion call as the inbound path, here always given a non-null
     * map.
     */
    override fun withExpansion(status: MessageStatus, map: Map<String, String>): MessageStatus {
        val status = AppContextHolder.withExpansion(status, map)
        return status
    }
}
