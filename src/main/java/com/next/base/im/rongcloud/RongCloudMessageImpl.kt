/*
 * Bridges the app's messaging calls to the RongCloud SDK. Messages are built from MessageStatus
 * content with push settings and an optional expansion, then sent, resent, inserted, fetched or
 * cleared through RongIMClient, RongCoreClient or ChannelClient. SDK callbacks are turned into
 * Message2 values and passed on to caller callbacks held in sets and a map. The listener methods
 * called often differ from the SDK event; for example, a send success arrives as onMessageRevoked.
 * Converters come lazily from IMClientManager's config, which must be a RongCloudConfig.
 * initCustomMessages must run before expansion and block events reach this class, and getHost
 * needs a HostLogger registered in ServiceRegistry.
 */
package com.next.base.im.rongcloud

import android.net.Uri
import android.os.SystemClock
import com.next.app.common.host.HostLogger
import com.next.app.common.utils.JsonUtils
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.manager.MessageSender
import com.next.base.im.core.model.ConversationType
import com.next.base.im.rongcloud.custom.RongCustomMessage
import com.next.base.im.rongcloud.custom.RongEventDrivenMessage
import com.next.base.im.rongcloud.custom.RongPersistedSignalMessage
import com.next.base.im.rongcloud.custom.RongSignalMessage
import com.next.base.im.rongcloud.custom.RongUncountedMessage
import app.im.message.ImEvent
import app.im.callback.CancelCallback
import app.im.callback.ImMessageListener
import app.im.callback.MediaPickCallback
import app.im.callback.MessageAddCallback
import app.im.callback.MessageChangeCallback
import app.im.callback.MessageListCallback
import app.im.callback.VoidCallback
import app.im.model.Message2
import com.next.base.im.core.model.IMMsgDirection
import app.im.model.MessageStatus
import app.im.model.ReadableStatus
import app.im.model.SdkError
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.CommandMessage
import io.rong.message.ContactNotificationMessage
import io.rong.message.MediaMessageContent
import io.rong.message.SightMessage
import io.rong.message.VoiceMessage
import servicelocator.ServiceRegistry
import app.im.convert.ErrorMapper

class RongCloudMessageImpl : MessageSender {

    /**
     * Called for every non-null message that a listener installed by recallMessage receives,
     * before that message is dispatched. When this is null, nothing is called.
     */
    var cancelCallback: CancelCallback? = null

    /**
     * Log tag, exposed as a plain field so that MessageBlockCallback and other callbacks log under
     * the same name.
     */
    @JvmField
    val tag = "RongCloudIM"

    /**
     * The config is read on first use, not at construction. If the client manager's config is not
     * a RongCloudConfig, the cast throws ClassCastException at that point.
     */
    private val config = lazy { IMClientManager.instance.config as RongCloudConfig }

    @JvmField
    val contentConvertor = lazy { config.value.contentConvertor }

    private val pushConvertor = lazy { config.value.pushConvertor }

    /**
     * Maps each caller callback to the SDK wrapper made for it, so that updateMessage can find and
     * unregister that exact wrapper. A key holds at most one wrapper.
     */
    private val receiveListeners =
        mutableMapOf<MessageChangeCallback, OnReceiveMessageWrapperListener>()

    /**
     * Told about media attach (onMessageReceived), send success (onMessageRevoked) and send failure
     * (onMessageUpdated). Being a set, adding the same listener twice has no extra effect.
     */
    private val sendListeners = mutableSetOf<ImMessageListener>()

    /**
     * Notified by insertIncomingMessage once the SDK has stored an inserted message. Removal goes
     * through removeInsertListener.
     */
    @JvmField
    val insertListeners = mutableSetOf<MessageListCallback>()

    /**
     * Notified through notifyExpansionChanged whenever the SDK reports an expansion update or
     * removal.
     */
    private val expansionListeners = mutableSetOf<MessageAddCallback>()

    /**
     * Takes effect only after initCustomMessages hands it to the SDK. Both events pass the whole
     * message on, not the changed keys.
     */
    private val expansionListener = object : RongIMClient.MessageExpansionListener {
        override fun onMessageExpansionUpdate(
            expandedMessage: Map<String, String>?,
            message: Message?
        ) {
            getAppLog().logInfo(tag, "onMessageExpansionUpdate: $expandedMessage, $message")
            notifyExpansionChanged(message)
        }

        override fun onMessageExpansionRemove(expandedKeys: MutableList<String>?, message: Message?) {
            getAppLog().logInfo(tag, "onMessageExpansionRemove: $expandedKeys, $message")
            notifyExpansionChanged(message)
        }
    }

    /**
     * On a block notice, the message is looked up by uid, and MessageBlockCallback then marks it
     * FAILED and writes that status back. This listener is registered by initCustomMessages.
     */
    private val blockListener = RongIMClient.MessageBlockListener { info ->
        getAppLog().logInfo(tag, "onMessageBlock ${info.blockMsgUId}")
        val client = RongIMClient.getInstance()
        client.getMessageByUid(info.blockMsgUId, MessageBlockCallback(this, client))
    }

    override fun deleteLocalMessages(callback: CancelCallback) {
        throw NullPointerException()
    }

    /**
     * Undoes recallMessage for this callback. An unknown callback returns at once; otherwise the
     * map entry is dropped before the SDK listener is removed.
     */
    override fun updateMessage(listener: MessageChangeCallback) {
        val receiveListener = receiveListeners.remove(listener)
        if (receiveListener == null) return
        RongCoreClient.removeOnReceiveMessageListener(receiveListener)
    }

    fun getHistoryMessages(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        timestamp: Long,
        onSuccess: (List<Message2>) -> Unit,
        onError: (SdkError) -> Unit,
    ) {
        // Asks for at most 20 messages, starting from the given timestamp, in DESCEND order.
        val options = HistoryMessageOption(
            timestamp,
            20,
            HistoryMessageOption.PullOrder.DESCEND
        )
        // Group and ultra group conversations go through ChannelClient, which takes a channel id;
        // every other type uses RongCoreClient, which takes none.
        if (type == ConversationType.GROUP || type == ConversationType.ULTRA_GROUP) {
            ChannelClient.getInstance()
                .getMessages(
                    type.toRongConversationType(),
                    targetId, channelId ?: "", options, GetMessagesCallback(onSuccess, onError)
                )
        } else {
            RongCoreClient.getInstance()
                .getMessages(
                    type.toRongConversationType(), targetId, options,
                    // A null list on success becomes an empty list; a failure gets the mapped error.
                    IRongCoreCallback.IGetMessageCallback { messages, code ->
                        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                            onSuccess(messages?.map { it.toImMessage(null) } ?: emptyList())
                        } else {
                            onError(ErrorMapper.convertCoreErrorCode(code))
                        }
                    }
                )
        }
    }

    /**
     * Installs an SDK receive listener for this callback. Calling it again with the same callback
     * replaces and unregisters the earlier wrapper, so the SDK never holds two wrappers for one
     * callback.
     */
    override fun recallMessage(listener: MessageChangeCallback) {
        val receiveListener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(
                message: Message?,
                profile: ReceivedProfile?,
            ) {
                getAppLog().logInfo(tag, "onReceiveMsg $message")
                message ?: return
                val imMessage = message.toImMessage(profile)
                // Runs for every received message, whatever its content, before the message is
                // dispatched.
                cancelCallback?.onCancel()
                // Content marked delivered goes to onMessageRemoved; everything else goes to
                // onMessageInserted.
                if (imMessage.msgContent.isDelivered) {
                    listener.onMessageRemoved(imMessage)
                } else {
                    listener.onMessageInserted(imMessage)
                }
            }
        }
        // put returns the wrapper stored earlier for this callback, if any, and that wrapper is
        // removed from the SDK before the new one is added.
        receiveListeners.put(listener, receiveListener)?.let {
            RongCoreClient.removeOnReceiveMessageListener(it)
        }
        RongCoreClient.addOnReceiveMessageListener(receiveListener)
    }

    /**
     * Must run before expansion and block events can arrive here, because only this method hands
     * expansionListener and blockListener to the SDK.
     */
    fun initCustomMessages() {
        val start = SystemClock.elapsedRealtime()
        // Nine content classes are registered in one call: the app's own Rong* messages and SDK
        // types such as SightMessage and VoiceMessage.
        RongIMClient.registerMessageType(
            listOf<Class<out MessageContent>>(
                RongCustomMessage::class.java,
                RongUncountedMessage::class.java,
                RongSignalMessage::class.java,
                RongPersistedSignalMessage::class.java,
                SightMessage::class.java,
                VoiceMessage::class.java,
                CommandMessage::class.java,
                ContactNotificationMessage::class.java,
                RongEventDrivenMessage::class.java
            ).toList()
        )
        // Elapsed time in milliseconds from the monotonic clock, logged so that slow registration
        // shows up in the app log.
        val end = SystemClock.elapsedRealtime()
        getAppLog().logInfo("RongCloudMessageImpl", "initCustomMessages use ${end - start}")
        RongIMClient.getInstance().setMessageExpansionListener(expansionListener)
        RongIMClient.getInstance().setMessageBlockListener(blockListener)
    }

    /**
     * Shared by sendMessage2, sendMediaWithExtra and insertIncomingMessage. It converts the status
     * to SDK content, wraps it in a Message for the target and attaches push settings and an
     * optional expansion.
     */
    fun buildMessage(
        status: MessageStatus,
        targetId: String,
        type: ConversationType,
        channelId: String?,
        extra: Map<String, String>?,
    ): Message {
        val content = contentConvertor.value.toMessageContent(status)

        val message = Message.obtain(
            targetId,
            type.toRongConversationType(),
            channelId ?: "", content
        )
        // Push data is derived from the converted content and serialized to JSON. Title, body and
        // image come from buildPushConfig for this target and status.
        val pushData = pushConvertor.value.toPushData(content)
        val push = pushConvertor.value.buildPushConfig(targetId, status)
        message.messagePushConfig = MessagePushConfig.Builder().let {
            it.setPushTitle(push.title)
            it.setPushContent(push.content)
            it.setPushData(JsonUtils.toJson(pushData))

            // The same image URL goes to both the FCM and the HW image fields.
            val android = AndroidConfig.Builder()
            android.setFcmImageUrl(push.imageUrl)
            android.setImageUrlHW(push.imageUrl)
            it.setAndroidConfig(android.build())
            it.build()
        }
        // Expansion is enabled even when extra is null. The extra map is copied, so later changes
        // to the caller's map do not reach the message.
        message.setCanIncludeExpansion(true)
        if (extra != null) message.expansion = HashMap(extra)
        return message
    }

    /**
     * The message comes from buildMessage. Results go through SendMessageCallback, which gets this
     * instance and the three caller lambdas.
     */
    fun sendMessage2(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        extra: Map<String, String>?,
        status: MessageStatus,
        onSuccess: (Message2) -> Unit,
        onError: (Message2) -> Unit,
        onErrorCode: (Message2, SdkError) -> Unit,
    ) {
        RongIMClient.getInstance().sendMessage(
            buildMessage(status, targetId, type, channelId, extra),
            null, null,
            SendMessageCallback(this, onSuccess, onError, onErrorCode)
        )
    }

    /**
     * Builds the message, puts the MIME type into its extra field and hands off to
     * sendMediaMessageInternal, which needs that extra set before it will send.
     */
    fun sendMediaWithExtra(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        extra: Map<String, String>?,
        event: ImEvent,
        mimeType: String,
        onAttached: (Message2) -> Unit,
        onSuccess: (Message2) -> Unit,
        onProgress: (Message2, Int) -> Unit,
        onError: (Message2, SdkError) -> Unit,
        onCanceled: (Message2) -> Unit,
    ) {
        val content = buildMessage(event, targetId, type, channelId, extra)
        // The picker comes from the converter for this event. If it is null, the uploader is
        // failed at attach time.
        val mediaPicker = config.value.contentConvertor.toSdkResult(event)
        content.extra = mimeType
        sendMediaMessageInternal(
            content,
            mediaPicker,
            onAttached,
            onSuccess,
            onProgress,
            onError,
            onCanceled
        )
    }

    /**
     * Rebuilds an SDK Message from the stored Message2, keeping its uid, id, sender, direction,
     * send time, extra and expansion, then sends it as media again.
     */
    fun resendMessage(
        imMessage: Message2,
        onAttached: (Message2) -> Unit,
        onSuccess: (Message2) -> Unit,
        onProgress: (Message2, Int) -> Unit,
        onError: (Message2, SdkError) -> Unit,
        onCanceled: (Message2) -> Unit,
    ) {
        val event = imMessage.msgContent
        // Content that is not a ReadableStatus ends the call without invoking any callback.
        if (event !is ReadableStatus) return
        val mediaPicker = config.value.contentConvertor.toSdkResult(event)
        val rongConfig = IMClientManager.instance.config as RongCloudConfig
        val content = rongConfig.contentConvertor.toMessageContent(event)
        // Unlike buildMessage, this sets no push config and passes the channel id as stored.
        val message = Message.obtain(
            imMessage.targetId, imMessage.conversationType.toRongConversationType(),
            imMessage.channelId, content
        )
        message.setUId(imMessage.messageUid)
        message.senderUserId = imMessage.senderUid
        message.messageDirection = when (imMessage.direction) {
            IMMsgDirection.SEND -> Message.MessageDirection.SEND
            IMMsgDirection.RECEIVE -> Message.MessageDirection.RECEIVE
        }
        message.messageId = imMessage.messageId
        message.sentTime = imMessage.sentTimeMs
        // If the stored extra is null, sendMediaMessageInternal logs and returns without sending.
        message.extra = imMessage.extra
        message.setCanIncludeExpansion(true)
        val expansion = imMessage.expansion
        if (expansion != null) {
            message.expansion = HashMap<String, String>(expansion)
        }
        sendMediaMessageInternal(
            message,
            mediaPicker,
            onAttached,
            onSuccess,
            onProgress,
            onError,
            onCanceled
        )
    }

    fun removeExpansionListener(listener: MessageAddCallback) {
        expansionListeners.remove(listener)
    }

    fun removeInsertListener(listener: MessageListCallback) {
        insertListeners.remove(listener)
    }

    fun removeSendListener(listener: ImMessageListener) {
        sendListeners.remove(listener)
    }

    /**
     * Adds to sendListeners, which hear about attach, success and failure of media sends.
     */
    override fun setConnectionStatusListener(listener: ImMessageListener) {
        sendListeners.add(listener)
    }

    /** Drops the SDK connection; the client keeps its data and can connect again. */
    override fun disconnect() {
        RongIMClient.getInstance().disconnect()
    }

    override fun connect(listener: VoidCallback) {
        // The recall is only signalled; the SDK goes on with its own handling of it.
        RongIMClient.setOnRecallMessageListener { _, _ ->
            listener.onComplete()
            false
        }
    }

    override fun addMessageListener(listener: MessageAddCallback) = addExpansionListener(listener)

    fun addExpansionListener(listener: MessageAddCallback) {
        expansionListeners.add(listener)
    }

    /**
     * The outcome of either branch is only logged; the caller gets no callback.
     */
    fun clearHistoryMessages(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        clearRemote: Boolean,
    ) {
        getAppLog().logDebug(tag, "clearHistoryMessages: $targetId, $type, $clearRemote")
        // Same split as getHistoryMessages: group and ultra group conversations go through
        // ChannelClient with a channel id, and all others through RongIMClient.
        if (type == ConversationType.GROUP
            || type == ConversationType.ULTRA_GROUP
        ) {
            ChannelClient.getInstance()
                .cleanHistoryMessages(
                    type.toRongConversationType(),
                    targetId,
                    channelId ?: "",
                    0,
                    clearRemote,
                    object : IRongCoreCallback.OperationCallback() {
                        override fun onSuccess() {
                            getAppLog()
                                .logDebug(tag, "clearHistoryMessages successfully")
                        }

                        override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode) {
                            getAppLog().logError(
                                tag,
                                "clearHistoryMessages error: $coreErrorCode"
                            )
                        }
                    }
                )
        } else {
            RongIMClient.getInstance().cleanHistoryMessages(
                type.toRongConversationType(),
                targetId, 0, clearRemote,
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                        getAppLog()
                            .logDebug(tag, "clearHistoryMessages successfully")
                    }

                    override fun onError(e: RongIMClient.ErrorCode) {
                        getAppLog().logError(tag, "clearHistoryMessages error: $e")
                    }
                }
            )
        }
    }

    /**
     * Stores a message locally as if it had been received from targetId, with the given time and
     * read state and no push config.
     */
    fun insertIncomingMessage(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        messageStatus: MessageStatus,
        timestamp: Long,
        read: Boolean,
        extra: Map<String, String>?,
    ) {
        // read=true gives a received status value of 1, and false gives 0.
        val status = Message.ReceivedStatus(if (read) 1 else 0)
        val content = buildMessage(messageStatus, targetId, type, channelId, extra)
        content.sentTime = timestamp
        content.receivedStatus = status
        // The target becomes the sender, and the direction is set to RECEIVE, so the stored
        // message is incoming.
        content.senderUserId = targetId
        content.messageDirection = Message.MessageDirection.RECEIVE
        // Push settings made by buildMessage are cleared for this local insert.
        content.messagePushConfig = null
        ChannelClient.getInstance().insertMessage(
            content,
            object : IRongCoreCallback.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    // Listeners get the message as built here, converted without a profile, not
                    // the one the SDK passes back. They hear about it through onMessageDeleted.
                    val imMessage = content.toImMessage(null)
                    insertListeners.forEach {
                        it.onMessageDeleted(imMessage)
                    }
                }

                // A failed insert is only logged, together with the status; no listener is told.
                override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                    getAppLog().logError(
                        tag, "insert incoming error: $e, $messageStatus"
                    )
                }
            },
        )
    }

    /**
     * Sends a media message and maps the SDK's uploader callbacks onto the caller lambdas and
     * sendListeners. The message's extra holds the MIME type, which is written to the stored
     * message at attach time and passed to the picker.
     */
    fun sendMediaMessageInternal(
        message: Message,
        mediaPickCallback: MediaPickCallback?,
        onAttachedAction: (Message2) -> Unit,
        onSuccessAction: (Message2) -> Unit,
        onProgressAction: (Message2, Int) -> Unit,
        onErrorAction: (Message2, SdkError) -> Unit,
        onCanceledAction: (Message2) -> Unit,
    ) {
        // Without an extra, the send never starts and none of the lambdas is called.
        val extra = message.extra ?: run {
            getHost().logInfo(tag, "extra is null, need set MINE_TYPE")
            return
        }
        getHost().logVerbose(tag, "sendMediaMessage $message")
        RongIMClient.getInstance().sendMediaMessage(
            message, null, null,
            object : IRongCallback.ISendMediaMessageCallbackWithUploader {
                // Fires once the SDK has stored the message. The upload itself is then driven here
                // by the picker.
                override fun onAttached(message: Message?, uploader: IRongCallback.MediaMessageUploader?) {
                    if (message != null) {
                        // Writes the MIME type into the stored message's extra; the outcome goes
                        // to MessageExtraCallback.
                        RongIMClient.getInstance().setMessageExtra(
                            message.messageId,
                            extra,
                            MessageExtraCallback()
                        )
                    }
                    // A null message gives null here, so neither onAttachedAction nor the uploader
                    // is called.
                    notifySent(message)?.let {
                        onAttachedAction(it)
                        val mediaMessageContent = message?.content as? MediaMessageContent
                        val local = mediaMessageContent?.localPath
                        // The upload starts only when there is both a local file path and a
                        // picker; otherwise the uploader is failed at once.
                        if (local != null && mediaPickCallback != null) {
                            // The picker reports progress, the uploaded location and failures
                            // through the three lambdas, which forward each to the uploader. The
                            // location is parsed into a Uri before it reaches the uploader.
                            mediaPickCallback.pickMedia(local,
                                extra,
                                { uploader?.update(it) },
                                {
                                    getHost().logWarn(tag, "mediaUploader success $it")
                                    uploader?.success(Uri.parse(it))
                                },
                                {
                                    getHost().logError(tag, "mediaUploader error", it)
                                    uploader?.error()
                                }
                            )
                        } else {
                            uploader?.error()
                        }
                    }
                }

                override fun onCanceled(message: Message?) {
                    // A null message is dropped without calling the caller.
                    val msg = message?.toImMessage(null) ?: return
                    onCanceledAction(msg)
                }

                // The SDK code is mapped to SdkError, and sendListeners get onMessageUpdated
                // before onErrorAction runs. A null message skips both steps and the log line.
                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    val error = errorCode.convertErrorCode()
                    val pair = notifySendFailure(message, error) ?: return
                    onErrorAction(pair.first, pair.second)
                    getHost().logInfo(tag, "sendMediaMessage error $errorCode")
                }

                override fun onProgress(message: Message?, progress: Int) {
                    val msg = message?.toImMessage(null) ?: return
                    onProgressAction(msg, progress)
                }

                // Listeners hear about the success through onMessageRevoked first, and then
                // onSuccessAction runs. A null message calls neither.
                override fun onSuccess(message: Message?) {
                    notifySendSuccess(message)?.let {
                        onSuccessAction(it)
                        getHost().logVerbose(tag, "sendMediaMessage success $message")
                    }
                }
            },
        )
    }

    /**
     * Copies the current expansion and sets the translation under the key tran, overwriting any
     * earlier value. For example, {a=1} with translation hola becomes {a=1, tran=hola}, and the
     * insertion order is kept.
     */
    fun updateMessageExpansion2(
        imMessage: Message2,
        translation: String,
        onSuccess: (Message2) -> Unit,
        onError: (Message2, SdkError) -> Unit,
    ) {
        val extra = LinkedHashMap<String, String>(imMessage.expansion ?: emptyMap())
        extra["tran"] = translation.toString()
        val messageUid = imMessage.messageUid
        // Without a uid, the call only logs; nothing is sent and neither callback runs.
        if (messageUid == null) {
            getHost().logInfo(
                tag,
                "updateMessageExpansions error, messageId=null, expansion=${extra}"
            )
            return
        }

        // Ultra group messages use ChannelClient's ultra group call; every other type uses
        // RongIMClient. Both result callbacks get the same arguments.
        if (imMessage.conversationType == ConversationType.ULTRA_GROUP) {
            ChannelClient.getInstance().updateUltraGroupMessageExpansion(
                extra,
                messageUid,
                UpdateExpansionCallback(this, imMessage, extra, onSuccess, messageUid, onError)
            )
        } else
            RongIMClient.getInstance().updateMessageExpansion(
                extra, messageUid,
                UpdateExpansionOperationCallback(this, imMessage, extra, onSuccess, messageUid, onError)
            )
    }

    /**
     * Returns null for a null message, so callers skip their own error handling. Otherwise each
     * send listener gets onMessageUpdated, and the pair is returned to the caller.
     */
    private fun notifySendFailure(message: Message?, error: SdkError): Pair<Message2, SdkError>? {
        if (message == null) {
            return null
        }
        val imMessage = message.toImMessage(null)
        sendListeners.forEach {
            it.onMessageUpdated(imMessage, error)
        }
        return Pair(imMessage, error)
    }

    /**
     * A completed send is reported to listeners as onMessageRevoked.
     */
    private fun notifySendSuccess(message: Message?): Message2? {
        if (message == null) {
            return null
        }
        val imMessage = message.toImMessage(null)
        sendListeners.forEach {
            it.onMessageRevoked(imMessage)
        }
        return imMessage
    }

    /**
     * Both expansion updates and removals reach listeners as onMessageAdded.
     */
    private fun notifyExpansionChanged(message: Message?) {
        if (message == null) {
            return
        }
        val imMessage = message.toImMessage(null)
        expansionListeners.forEach {
            it.onMessageAdded(imMessage)
        }
    }

    /**
     * An attached (stored, not yet uploaded) message is reported to listeners as onMessageReceived.
     */
    private fun notifySent(message: Message?): Message2? {
        if (message == null) {
            return null
        }
        val imMessage = message.toImMessage(null)
        sendListeners.forEach {
            it.onMessageReceived(imMessage)
        }
        return imMessage
    }

    companion object {

        /** The Java callbacks' forms of the notify helpers below. */
        @JvmStatic
        fun notifySent(impl: RongCloudMessageImpl, message: Message?): Message2? = impl.notifySent(message)

        @JvmStatic
        fun notifySendSuccess(impl: RongCloudMessageImpl, message: Message?): Message2? = impl.notifySendSuccess(message)

        @JvmStatic
        fun notifySendFailure(impl: RongCloudMessageImpl, message: Message?, error: SdkError): Pair<Message2, SdkError>? =
            impl.notifySendFailure(message, error)

        /**
         * Java-facing access to getHost.
         */
        @JvmStatic
        fun getHostLogger(): HostLogger = getHost()

        /**
         * Looks up the HostLogger in ServiceRegistry on every call. If none is registered, error
         * throws IllegalStateException.
         */
        fun getHost(): HostLogger {
            return ServiceRegistry.provider.find(HostLogger::class.java)
                ?: error("Need impl ${HostLogger::class.java.name} interface")
        }
    }
}
