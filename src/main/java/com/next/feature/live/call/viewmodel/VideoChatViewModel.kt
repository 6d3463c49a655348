package com.next.feature.live.call.viewmodel

import androidx.lifecycle.viewModelScope
import chatintent.VideoChatIntent
import chatmodel.ChatConfig
import chatmodel.CommandMessageContent
import chatmodel.FreeChatCount
import app.im.message.TextMessageContent
import chatmodel.TranslationInfo
import chatmodel.TranslationResult
import chatstate.VideoChatEffect
import chatstate.VideoChatState
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.logger
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.ConversationType
import com.next.base.im.rongcloud.RongCloudMessageImpl
import com.next.base.im.rongcloud.RongCloudService
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiIntent
import com.next.base.ui.util.richtext.RichTextBuilder
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.im.IMMsgTranslatedStatus
import com.next.data.model.user.UserInfo
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.RealTsManager
import com.next.repository.repo.config.ReviewConfig
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.user.UserFriendRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import eventdriven.EventDrivenManager
import eventdriven.ScriptManager
import flowutil.setState
import imcontent.ContentExpansions
import imlistener.ExpansionUpdateListener
import imlistener.MessageChangeListener
import imlistener.ReceiveMessageListener
import imlistener.SendMessageListener
import immodel.Conversation
import immodel.Message
import immodel.MessageError
import imutil.MessageUtils
import netresult.NetFailure
import netresult.NetSuccess
import profile.UserProfile
import pushreport.PushMsgStatusReport
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one conversation's chat state. Every listener drops events whose targetId or
 * conversationType differ from the current ones. Init must run before any other intent, because
 * targetId is lateinit.
 */
class VideoChatViewModel(
    val repository: RongCloudBizRepo,
    val userInfoRepo: UserInfoRepo,
    val userFriendRepo: UserFriendRepo
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * reportMessageOrders compares pushTarget.uid with the peer's uid.
     */
    var eventData: EventRawData.MonitorPushMsg? = null
    lateinit var targetId: String
    var isInitialized = false
    /**
     * Controls whether received messages are reported and the unread state is cleared.
     */
    var isVisible = false

    val EVENT_DRIVEN by lazy { EventDrivenManager.instance }
    val actionEventFlow: StateFlow<Map<String, ActionEvent>> = EVENT_DRIVEN.actionEvents()

    var conversationType = ConversationType.PRIVATE

    // Starts as true; set from the size of each loaded page
    var noMoreMessages = true

    val imService: RongCloudService = IMClientManager.instance.rongCloudService

    val SCRIPT_MANAGER by lazy { ScriptManager.instance }
    val appLang: String by lazy { Locale.getDefault().language }
    val selfUser by lazy { BusinessUtils.currentUser }
    val chatInfoStateFlow: StateFlow<ChatConfig?> by lazy { ChatConfig.flow }

    // UI 状态流
    val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    val userInfo: StateFlow<UserInfo?> = userInfoFlow

    val conversationFlow = MutableStateFlow<Conversation?>(null)
    val conversation: StateFlow<Conversation?> = conversationFlow

    val loadingFlow = MutableStateFlow(false)

    val messagesFlow = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = messagesFlow

    val uiStateFlow = MutableStateFlow(VideoChatState(0))
    val uiState: StateFlow<VideoChatState> = uiStateFlow

    val onSuccessGetConversation: (Conversation) -> Unit = { conversation ->
        launchViewModel {
            conversationFlow.value = conversation
        }
    }

    /**
     * Only the first successful history load sets the flag. Later loads leave it unchanged.
     */
    val onSuccessInit: (List<Message>) -> Unit = { _ ->
        if (!isInitialized) {
            isInitialized = true
        }
    }

    /**
     * Pages hold 20 messages, so a page of 12 sets noMoreMessages to true. Older messages go in
     * front because the list is ordered with the oldest first. merged is computed before the
     * launch, so it is based on the list as it was when the page arrived.
     */
    val onSuccessLoadMore: (List<Message>) -> Unit = { more ->
        noMoreMessages = more.size < 20
        val merged = more + messagesFlow.value
        launchViewModel {
            messagesFlow.value = merged
        }
        loadingFlow.value = false
    }

    /**
     * Command messages are added to the list but never reported or used to clear unread. Other
     * messages are reported and cleared only while isVisible is set.
     */
    val receiveMessageListener = object : ReceiveMessageListener {
        override fun onReceivedMessage(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onReceivedMessage: message = $message")
                message.localState.handled = true
                insertMessageToList(message)
                if (message.content !is CommandMessageContent && isVisible) {
                    reportMessageOrders(listOf(message))
                    imService.clearUnreadStatus(targetId, conversationType, null)
                }
            }
        }

        override fun onMessageChanged(message: Message) {}
    }

    val sendMessageListener = object : SendMessageListener {
        override fun onSentMessageSuccess(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onSentMessageSuccess: message = $message")
                message.localState.handled = true
                updateMessageInList(message)
            }
        }

        override fun onSentMessage(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onSentMessage: message = $message")
                RealTsManager.now()
                // Replace the local send time when it is more than a minute off the server time
                if (abs(RealTsManager.now() - message.sentTime) > 60000L) {
                    message.sentTime = RealTsManager.now()
                }
                message.localState.handled = true
                updateMessageInList(message)
            }
        }

        // Unlike the success paths, this one does not set localState.handled.
        override fun onSentMessageFailure(message: Message, error: MessageError) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().e("VideoChatViewModel", "onSentMessageFailure: message = $message, error = $error")
                updateMessageInList(message)
            }
        }
    }

    val expansionListener = object : ExpansionUpdateListener {
        override fun onMessageExpansionUpdate(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onMessageExpansionUpdate: message = $message")
                updateMessageInList(message)
            }
        }
    }

    val messageChangeListener = object : MessageChangeListener {
        override fun onMessagesDeleted(messages: List<Message>) {
            val first = messages.first()
            // Only the first message's conversation is checked for the whole batch.
            if (first.targetId == targetId && first.conversationType == conversationType) {
                val deletedIds = messages.map { it.messageId }
                // This is set directly, without launchViewModel.
                messagesFlow.value = messagesFlow.value.filter { !deletedIds.contains(it.messageId) }
            }
        }

        override fun onMessageInserted(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onMessageInserted: message = $message")
                updateMessageInList(message)
            }
        }
    }

    private suspend fun getUserProfileInfo() {
        val user = userInfoFlow.value ?: return
        val result = userFriendRepo.getUserProfile(user.uid, null)
        if (result is NetSuccess) {
            val profile: UserProfile = result.data
            uiStateFlow.setState { it.copy(userProfile = profile) }
        }
    }

    private suspend fun getFreeChatCount(roomId: String) {
        val result = repository.getFreeChatCount(roomId)
        if (result is NetSuccess) {
            val count: FreeChatCount = result.data
            uiStateFlow.setState { it.copy(freeChatCount = count) }
        }
    }

    /**
     * diceDigit is cleared after sendText returns, even when the send was blocked.
     */
    private suspend fun sendDiceDigit(roomId: String) {
        val digit = uiStateFlow.value.diceDigit ?: return
        val richText = RichTextBuilder()
        richText.appendDice(digit.toInt())
        sendText(richText.content.toString(), roomId)
        uiStateFlow.setState { it.copy(diceDigit = null) }
    }

    private fun insertMessageToList(message: Message) {
        logger().i("VideoChatViewModel", "insertMessageToList: message = $message")
        launchViewModel {
            messagesFlow.value = messagesFlow.value + message
        }
    }

    /**
     * Marks the message as TRANSLATING in the list first. The peer's country language is the
     * source, with "en" when it is blank, and appLang is the target. Returns with no status change
     * if the user, country or language is null.
     */
    private suspend fun translate(message: Message, text: String, messageUid: String, scene: String) {
        val user = userInfoFlow.value ?: return
        val country = user.country ?: return
        val language = country.languageCode ?: return
        val appLanguage = appLang
        val translationInfo = TranslationInfo.fromExpansion(message.expansion) ?: TranslationInfo(null)
        translationInfo.setStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATING)
        val translatingExpansion = TranslationInfo.mergeExpansion(message.expansion, translationInfo)
        updateMessageInList(
            Message.withExpansion(
                message,
                ContentExpansions.withExpansion(message.content, translatingExpansion),
                translatingExpansion
            )
        )
        val result = repository.translate(
            if (language.isBlank()) "en" else language,
            appLang,
            text,
            messageUid,
            scene
        )
        // On success the result is written to the server expansion and to the "tran" key in the
        // list.
        if (result is NetSuccess) {
            val translation: TranslationResult = result.data
            translationInfo.translations[appLang] = translation.text
            translationInfo.setStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATED)
            val json = JsonUtils.toJson(translationInfo)
            imService.updateMessageExpansion(message, json, null, null)
            // The copy leaves message.expansion itself unchanged.
            val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
            expansion["tran"] = JsonUtils.toJson(translationInfo)
            updateMessageInList(
                Message.withExpansion(message, ContentExpansions.withExpansion(message.content, expansion), expansion)
            )
        }
        // A NetException marks the language TRANSLATE_NOT_SUPPORT and stores that on the server
        // too.
        if (result is NetFailure) {
            val error = result.error
            if (error is NetException) {
                error.message?.let { showToast(it) }
                translationInfo.setStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT)
                imService.updateMessageExpansion(message, JsonUtils.toJson(translationInfo), null, null)
                val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
                expansion["tran"] = JsonUtils.toJson(translationInfo)
                updateMessageInList(
                    Message.withExpansion(message, ContentExpansions.withExpansion(message.content, expansion), expansion)
                )
            }
        }
        // Other failures, except cancellation, mark TRANSLATE_FAILED_BY_NETWORK in the list only.
        // On cancellation the status stays TRANSLATING.
        if (result is NetFailure) {
            val error = result.error
            if (error !is CancellationException && error !is NetException) {
                error.message?.let { showToast(it) }
                translationInfo.setStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATE_FAILED_BY_NETWORK)
                val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
                expansion["tran"] = JsonUtils.toJson(translationInfo)
                updateMessageInList(
                    Message.withExpansion(message, ContentExpansions.withExpansion(message.content, expansion), expansion)
                )
            }
        }
    }

    /**
     * Only messages with a "message_order" expansion count. With no push target each order is
     * marked read. When the push target is this user, the orders are reported as status 1, and
     * non-numeric ones are dropped. For any other push target nothing happens.
     */
    private fun reportMessageOrders(messages: List<Message>) {
        val pushUid = eventData?.pushTarget?.uid
        val selfUid = userInfoFlow.value?.uid
        val orders = messages.mapNotNull { it.expansion?.get("message_order") }
        if (orders.isNotEmpty()) {
            if (pushUid == null) {
                for (order in orders) {
                    SCRIPT_MANAGER.markRead(order)
                }
            } else if (selfUid != null && pushUid == selfUid) {
                EVENT_DRIVEN.reportEvent(
                    "report_push_msg_status",
                    eventData?.eventId,
                    PushMsgStatusReport(1, targetId, orders.mapNotNull { it.toLongOrNull() })
                )
            }
        }
    }

    /**
     * Turns the callback API into a suspend call. Any MessageError becomes an empty list, so a
     * failed load looks like the end of history. Init passes 0L and LoadMore passes the oldest
     * loaded sentTime.
     */
    private suspend fun getMessagesFromRemoteAndLocal(
        targetId: String,
        type: ConversationType,
        timestamp: Long
    ): List<Message> = suspendCancellableCoroutine { continuation ->
        val successCallback: (List<Message>) -> Unit = { continuation.resume(it) }
        val errorCallback: (MessageError) -> Unit = { continuation.resume(emptyList()) }
        imService.getHistoryMessages(targetId, type, timestamp, successCallback, errorCallback)
    }

    /**
     * If Init never ran, no listeners were registered. Reading targetId would also throw.
     */
    override fun onCleared() {
        if (!::targetId.isInitialized) {
            return
        }
        imService.removeReceiveListener(receiveMessageListener)
        val messageImpl: RongCloudMessageImpl = imService.messageImpl
        messageImpl.removeSendListener(sendMessageListener)
        messageImpl.removeChangeListener(messageChangeListener)
        messageImpl.removeExpansionListener(expansionListener)
        // Clears the current chat so it no longer points at this conversation.
        imService.currentChat.update(null)
    }

    suspend fun verifyText(text: String) {
        val result = repository.verifyText(text)
        if (result is NetSuccess && !result.data) {
            showToast(R.string.chat_sensitive_toast)
        }
    }

    /**
     * Uses the state's chatPrice, falls back to the config price, and allows the send when neither
     * is set. For example, with price 10, balance 5, no VIP and no free chat, InsufficientBalance
     * is emitted and nothing is sent.
     */
    suspend fun sendText(text: String, roomId: String) {
        val balance = WalletDataCenter.balance
        val canSend = run {
            val price = uiStateFlow.value.chatPrice
                ?: chatInfoStateFlow.value?.price
                ?: return@run true
            val isVip = BusinessUtils.isVip()
            val hasFreeChat = uiStateFlow.value.freeChat.isAvailable()
            if (!isVip && balance < price && !hasFreeChat) {
                sendEffect(VideoChatEffect.InsufficientBalance)
                false
            } else {
                true
            }
        }
        // While reviewing, the text is sent even if canSend is false. The effect has already been
        // emitted by then.
        if (!ReviewConfig.isReviewing() && !canSend) {
            return
        }
        // A failed check only shows a toast. The text is still sent.
        verifyText(text)
        val content = TextMessageContent(text, emptyMap())
        val extra = mapOf("room_id" to roomId)
        // Both callbacks are empty. The list is updated through sendMessageListener.
        imService.sendMessage(targetId, conversationType, extra, content, {}, {})
    }

    /**
     * Any intent that is not a VideoChatIntent fails the cast.
     */
    override fun handleIntent(intent: UiIntent) {
        when (val videoIntent = intent as VideoChatIntent) {
            is VideoChatIntent.Init -> {
                val id = videoIntent.targetId
                targetId = id
                val type = videoIntent.conversationType
                conversationType = type
                val user = videoIntent.userInfo
                if (user != null) {
                    userInfoFlow.value = user
                }
                // Keeps actionEventFlow collected while viewModelScope is alive. The values are
                // not used here.
                viewModelScope.launch {
                    actionEventFlow.collectLatest { }
                }
                imService.addReceiveListener(receiveMessageListener)
                imService.addSendListener(sendMessageListener)
                imService.messageImpl.messageChangeListeners.add(messageChangeListener)
                imService.addExpansionListener(expansionListener)
                launchViewModel {
                    val history = getMessagesFromRemoteAndLocal(id, type, 0L)
                    messagesFlow.value = history
                    onSuccessInit(history)
                }
            }
            is VideoChatIntent.SendText -> launchViewModel {
                sendText(videoIntent.text, videoIntent.roomId)
            }
            is VideoChatIntent.Translate -> launchViewModel {
                translate(videoIntent.message, videoIntent.text, videoIntent.messageUid, videoIntent.scene)
            }
            is VideoChatIntent.LoadMore -> launchViewModel {
                loadingFlow.value = true
                // With an empty list this is 0L, the same timestamp Init uses.
                val oldest = messagesFlow.value.firstOrNull()?.sentTime ?: 0L
                onSuccessLoadMore(getMessagesFromRemoteAndLocal(targetId, conversationType, oldest))
            }
            is VideoChatIntent.SendDice -> launchViewModel {
                sendDiceDigit(videoIntent.roomId)
            }
            is VideoChatIntent.RefreshProfile -> launchViewModel {
                getUserProfileInfo()
            }
            is VideoChatIntent.GetFreeChatCount -> launchViewModel {
                getFreeChatCount(videoIntent.roomId)
            }
            is VideoChatIntent.SetVisible -> launchViewModel {
                isVisible = videoIntent.visible
            }
            else -> {}
        }
    }

    /**
     * Matches on targetId, conversationType and messageId. A message with no match is appended to
     * the end instead. A new list is built rather than the current one being changed.
     */
    fun updateMessageInList(message: Message) {
        launchViewModel {
            val current = messagesFlow.value
            val index = current.indexOfFirst {
                it.targetId == message.targetId &&
                    it.conversationType == message.conversationType &&
                    it.messageId == message.messageId
            }
            if (index < 0) {
                insertMessageToList(message)
            } else {
                logger().i("VideoChatViewModel", "updateMessageInList: message = $message")
                val updated = current.toMutableList()
                // Stores the result of MessageUtils.copyMessage, not the message object that was
                // passed in.
                updated[index] = MessageUtils.copyMessage(message)
                messagesFlow.value = updated
            }
        }
    }
}
