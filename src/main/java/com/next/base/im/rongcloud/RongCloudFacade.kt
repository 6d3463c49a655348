/*
 * Wraps the RongCloud SDK behind the app's IM interfaces. init starts the SDK with the config's
 * app key, and the token-based connect opens the session. After that, message work is forwarded to
 * messageImpl and conversation work to blacklistImpl, while getConversation2 and sendTypingStatus2
 * call RongIMClient or ChannelClient directly. ConversationTypeMapper turns the app's
 * ConversationType into the SDK's type before each direct SDK call. Connection listeners are
 * wrapped in adapters kept in connectionListeners, and statusManager holds the connection-change
 * listener.
 */
package com.next.base.im.rongcloud

import app.im.callback.CancelCallback
import app.im.callback.ConversationSelectCallback
import app.im.callback.ConversationTypeCallback
import app.im.callback.ImMessageListener
import app.im.callback.MessageAddCallback
import app.im.callback.MessageChangeCallback
import app.im.callback.VoidCallback
import android.content.Context
import appcontext.AppContextHolder
import com.next.app.aegis.im.NoOpCallback
import com.next.base.im.core.client.ClientTag
import stacktrace.StackTraceFormatter
import uihelper.ActivityHelper
import com.next.base.im.core.client.ConnectionListener
import com.next.base.im.core.client.ImClient
import com.next.base.im.core.manager.ConnectionObserver
import com.next.base.im.core.manager.ConnectionStub
import com.next.base.im.core.manager.ConversationOps
import com.next.base.im.core.manager.MessageSender
import com.next.base.im.core.model.ConversationType
import app.im.convert.ConversationTypeMapper
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import app.im.message.ImEvent
import app.im.model.Conversation2
import app.im.model.Message2
import app.im.model.MessageStatus
import app.im.model.SdkError

class RongCloudFacade : ImClient<RongCloudConfig>, MessageSender, ConversationOps,
    ConnectionObserver {
    /**
     * Message-side delegate: the send, delete, recall, disconnect, connect(callback) and
     * message-listener entry points below forward to it with their arguments unchanged.
     */
    val messageImpl = RongCloudMessageImpl()

    /**
     * Holds a RongCloudConversationImpl; getConversation2, sendTypingStatus2, setDraft, saveDraft,
     * fetchDraft, fetchConversations and addListener all go through it.
     */
    val blacklistImpl = RongCloudConversationImpl()

    val conversationHelper = RongConversationHelper()

    /**
     * Coroutines launched in a MainScope run on Dispatchers.Main under a SupervisorJob, so one
     * failing child does not cancel the others.
     */
    val coroutineHelper = kotlinx.coroutines.MainScope()

    /**
     * Taken from ConnectionObserver.Defaults.instance rather than created here;
     * onConnectionChanged writes its listener property.
     */
    val statusManager: ConnectionStub = ConnectionObserver.Defaults.instance

    init {
        // these maps are created but not kept
        LinkedHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
    }

    /**
     * Maps each app ConnectionListener to the SDK adapter made for it in
     * registerConnectionListener, keeping that adapter reachable from its listener.
     */
    val connectionListeners =
        HashMap<ConnectionListener, IRongCoreListener.ConnectionStatusListener>()

    override fun registerConnectionListener(listener: ConnectionListener) {
        val status = ConnectionStatusAdapter(listener)

        // Each call makes a new adapter, so registering the same listener twice replaces its map
        // entry while both adapters have been added to RongCoreClient.
        connectionListeners[listener] = status
        //注册
        RongCoreClient.addConnectionStatusListener(status)
    }

    /** The settings IMClientManager hands over at init; kept for the client, the SDK reads none of them. */
    private var stackTraceFormatter: StackTraceFormatter? = null
    private var pushConfig: NoOpCallback? = null
    private var messageConfig: ActivityHelper? = null
    private var appContextProvider: AppContextHolder? = null

    /** Whether the user is told when another device signs in with the same account. */
    var reconnectKickNotification = false

    /**
     * Starts the SDK with the config's app key, then registers the custom message types and the
     * SDK listeners of messageImpl.
     */
    fun init(context: Context, config: ClientTag) {
        // config must be a RongCloudConfig; any other ClientTag makes this cast throw
        // ClassCastException before the SDK is started.
        RongIMClient.init(context, (config as RongCloudConfig).appKey)
        // Custom message setup runs only after RongIMClient.init returns and is skipped if the
        // cast or init throws.
        messageImpl.initCustomMessages()
    }

    fun setStackTraceFormatter(formatter: StackTraceFormatter) {
        stackTraceFormatter = formatter
    }

    fun setPushConfig(config: NoOpCallback) {
        pushConfig = config
    }

    fun setMessageConfig(config: ActivityHelper) {
        messageConfig = config
    }

    fun setAppContextProvider(provider: AppContextHolder) {
        appContextProvider = provider
    }

    /**
     * A one-way switch here: nothing in this class sets reconnectKickNotification back to false,
     * though the public var can still be assigned directly.
     */
    fun enableReconnectKickNotification() {
        reconnectKickNotification = true
    }

    /**
     * Connects with the token. The SDK reports the outcome through exactly one of onSuccess and
     * onError; onDatabaseOpened gets the status of the local database, opened before the
     * connection.
     */
    fun connect(
        token: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit,
        onDatabaseOpened: (Int) -> Unit
    ) {
        // SystemClock.elapsedRealtime, a monotonic clock unaffected by wall-clock changes, is read
        // once when connect is called and handed with the three callbacks to
        // ConnectResultCallback.
        RongCoreClient.connect(
            token,
            ConnectResultCallback(onSuccess, android.os.SystemClock.elapsedRealtime(), onError, onDatabaseOpened)
        )
    }

    fun getConversation2(
        targetId: String,
        type: ConversationType,
        onSuccess: (Conversation2) -> Unit,
        onError: (SdkError) -> Unit
    ) {
        with(blacklistImpl) {
            // The conversation comes back only through onSuccess or onError, never as a return
            // value; with makes blacklistImpl the receiver for this block.
            RongIMClient.getInstance().getConversation(
                ConversationTypeMapper.toRongConversationType(type),
                targetId,
                ConversationResultCallback(onSuccess, onError)
            )
        }
    }

    fun sendTypingStatus2(
        typingContent: String,
        targetId: String,
        channelId: String,
        type: ConversationType
    ) {
        with(blacklistImpl) {
            val isGroup = isGroupType(type)
            // When isGroupType(type) is true, ChannelClient sends to the given channelId; for
            // every other type RongIMClient is used and channelId is dropped, so a private chat
            // ignores any channelId passed.
            if (isGroup) {
                ChannelClient.getInstance().sendTypingStatus(
                    ConversationTypeMapper.toRongConversationType(type),
                    targetId,
                    channelId,
                    typingContent
                )
            } else
                RongIMClient.getInstance().sendTypingStatus(
                    ConversationTypeMapper.toRongConversationType(type),
                    targetId,
                    typingContent
                )
        }
    }

    override fun onConnectionChanged(listener: ConversationSelectCallback) {
        // Replaces whatever listener statusManager held before.
        statusManager.listener = listener
    }

    fun setDraft(targetId: String, type: ConversationType, draft: String?) {
        // Forwards to blacklistImpl.clearUnreadStatus, passing draft through as given, null
        // included.
        blacklistImpl.clearUnreadStatus(targetId, type, draft)
    }

    override fun deleteLocalMessages(callback: CancelCallback) {
        // Only stores callback as messageImpl.cancelCallback; no messages are deleted by this call.
        messageImpl.cancelCallback = callback
    }

    /**
     * @param targetId
     * @param type
     * @param isLocal
     */
    fun deleteMessages(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        isLocal: Boolean
    ) {
        // Forwards all four arguments unchanged to messageImpl.clearHistoryMessages.
        messageImpl.clearHistoryMessages(targetId, type, channelId, isLocal)
    }

    /**
     * @param targetId
     * @param type
     */
    fun sendMessage(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        status: MessageStatus,
        value: Long,
        isLocal: Boolean,
        extra: Map<String, String>?
    ) {
        // Forwards all seven arguments in order to messageImpl.insertIncomingMessage; no callback
        // is taken, so the caller gets no result or error back.
        messageImpl.insertIncomingMessage(
            targetId,
            type,
            channelId,
            status,
            value,
            isLocal,
            extra
        )
    }

    /**
     * @param targetId
     * @param type
     */
    fun recallMessage(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        value: Long,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    ) {
        // Forwards to messageImpl.getHistoryMessages; both callbacks receive Any, so callers must
        // cast what they get.
        messageImpl.getHistoryMessages(targetId, type, channelId, value, onSuccess, onError)
    }

    /**
     * @param message
     */
    fun clearMessages(
        message: Message2,
        channelId: String,
        onSuccess: (Any) -> Unit,
        onError: (Message2, SdkError) -> Unit
    ) {
        // Forwards to messageImpl.updateMessageExpansion2; onError receives the message together
        // with the SdkError.
        messageImpl.updateMessageExpansion2(message, channelId, onSuccess, onError)
    }

    /**
     * @param targetId
     * @param type
     */
    fun saveDraft(targetId: String, type: ConversationType, channelId: String?) {
        // Forwards to blacklistImpl.removeConversation2 with the nullable channelId unchanged.
        blacklistImpl.removeConversation2(targetId, type, channelId)
    }

    /**
     * @param targetId
     * @param type
     */
    suspend fun fetchDraft(type: ConversationType, targetId: String, channelId: String?): Any =
        blacklistImpl.getUnreadCountByType(type, targetId, channelId)

    /**
     * @param targetId
     * @param type
     * @param source
     * @param status
     */
    fun sendMediaMessage(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        source: Map<String, String>?,
        status: MessageStatus,
        onSuccess: (Message2) -> Unit,
        onError: (Message2) -> Unit,
        onRetry: (Message2, SdkError) -> Unit
    ) {
        // Forwards to messageImpl.sendMessage2 with the three callbacks in the same order.
        messageImpl.sendMessage2(
            targetId,
            type,
            channelId,
            source,
            status,
            onSuccess,
            onError,
            onRetry
        )
    }

    /**
     * @param message
     */
    fun sendReadReceipt(
        message: Message2,
        onSuccess: (Message2) -> Unit,
        onError: (Message2) -> Unit,
        onStart: (Message2, Int) -> Unit,
        onReturn: (Message2, SdkError) -> Unit,
        onComplete: (Message2) -> Unit
    ) {
        // Forwards the message and all five callbacks, order kept, to messageImpl.resendMessage.
        messageImpl.resendMessage(message, onSuccess, onError, onStart, onReturn, onComplete)
    }

    /**
     * @param targetId
     * @param type
     * @param source
     * @param value
     * @param status
     */
    fun sendCustomMessage(
        targetId: String,
        type: ConversationType,
        channelId: String?,
        source: Map<String, String>?,
        status: ImEvent,
        value: String,
        onSuccess: (Message2) -> Unit,
        onError: (Message2) -> Unit,
        onStart: (Message2, Int) -> Unit,
        onReturn: (Message2, SdkError) -> Unit,
        onComplete: (Message2) -> Unit
    ) {
        // Forwards to messageImpl.sendMediaWithExtra; unlike sendMediaMessage, status here is an
        // ImEvent and an extra String value is passed.
        messageImpl.sendMediaWithExtra(
            targetId,
            type,
            channelId,
            source,
            status,
            value,
            onSuccess,
            onError,
            onStart,
            onReturn,
            onComplete
        )
    }

    override fun setConnectionStatusListener(listener: ImMessageListener) {
        messageImpl.setConnectionStatusListener(listener)
    }

    /**
     * Suspends until blacklistImpl.fetchConversations returns; the Any? result may be null and
     * must be cast by the caller.
     */
    suspend fun fetchConversations(
        targetId: String,
        types: Array<ConversationType>
    ): Any? = blacklistImpl.fetchConversations(targetId, types)

    override fun recallMessage(listener: MessageChangeCallback) {
        // This overload registers a MessageChangeCallback and is separate from the six-argument
        // recallMessage above.
        messageImpl.recallMessage(listener)
    }

    override fun disconnect() {
        // Handled by messageImpl, not by RongCoreClient directly, unlike the token-based connect.
        messageImpl.disconnect()
    }

    override fun connect(callback: VoidCallback) {
        // This interface overload goes through messageImpl, while connect(token, ...) above calls
        // RongCoreClient itself.
        messageImpl.connect(callback)
    }

    override fun addListener(listener: ConversationTypeCallback) {
        blacklistImpl.addListener(listener)
    }

    override fun addMessageListener(listener: MessageAddCallback) {
        messageImpl.addMessageListener(listener)
    }

    override fun updateMessage(listener: MessageChangeCallback) {
        messageImpl.updateMessage(listener)
    }
}
