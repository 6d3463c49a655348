/*
 * Backs the chat panel of a video call: it turns VideoChatIntent values into history loads, sends,
 * dice, translations and profile or free-chat fetches, and keeps messagesFlow in step with IM
 * listener callbacks. Init must come first, because it sets the lateinit targetId and the
 * conversationType that every listener and LoadMore compare against, and it registers the
 * listeners that onCleared later detaches. Most list changes run inside launchViewModel and read
 * messagesFlow.value when they run, then write a new list rather than mutating the old one.
 * Translation progress lives in each message's expansion map under the key "tran", as JSON of
 * TranslationInfo keyed by the device language.
 */
package com.next.feature.live.call.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import chatintent.VideoChatIntent
import app.im.message.ChatInfo as ChatConfig
import app.im.message.StringMapMessage as CommandMessageContent
import app.im.message.FreeChatInfo as FreeChatCount
import app.im.message.TextMessageContent
import app.im.message.Translated as TranslationInfo
import app.im.message.TranslatedRsp as TranslationResult
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.logger
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.ConversationType
import com.next.base.im.rongcloud.RongCloudMessageImpl
import com.next.base.im.rongcloud.RongCloudFacade as RongCloudService
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiIntent
import com.next.data.model.eventdriven.ActionEvent
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.im.IMMsgTranslatedStatus
import com.next.data.model.user.UserInfo
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.RealTsManager
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.user.UserFriendRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.feature.chat.viewmodel.EventDrivenProvider
import com.next.feature.event.driven.script.ScriptManager
import kotlinx.coroutines.flow.update as setState
import app.im.callback.MessageAddCallback as ExpansionUpdateListener
import app.im.callback.MessageListCallback as MessageChangeListener
import app.im.callback.MessageChangeCallback as ReceiveMessageListener
import app.im.callback.ImMessageListener as SendMessageListener
import app.im.model.Conversation2 as Conversation
import app.im.model.Message2 as Message
import app.im.model.SdkError as MessageError
import app.paging.Failure as NetFailure
import app.paging.Success as NetSuccess
import app.data.response.VisitHomepageRsp as UserProfile
import pushreport.PushMsgStatusReport
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * repository serves free-chat info, text checks, history-independent translation and verification;
 * userFriendRepo serves the peer's profile.
 */
class VideoChatViewModel(
    val repository: RongCloudBizRepo,
    val userInfoRepo: UserInfoRepo,
    val userFriendRepo: UserFriendRepo
) : BaseViewModel<Placeholder, UiMarker>() {

    /**
     * Push event the chat was opened from, if any; reportMessageOrders reads its anchorId and
     * taskId to decide how message orders are reported.
     */
    var eventData: EventRawData.MonitorPushMsg? = null
    /**
     * Assigned only by Init; reading it earlier throws, which is why onCleared checks
     * isInitialized before touching listeners.
     */
    lateinit var targetId: String
    /**
     * Flipped once by onSuccessInit after the first successful history load and never reset.
     */
    var isInitialized = false
    /**
     * Set through SetVisible; while false, incoming messages are still listed but their order is
     * not reported and unread status is not cleared.
     */
    var isVisible = false
    /**
     * Whether the chat input is open: set by ShowInput, cleared by HideInput (the call screens read it).
     */
    var inputText by mutableStateOf(false)

    /**
     * Created during construction in practice, because actionEventFlow below reads its sessionFlow
     * right away.
     */
    val EVENT_DRIVEN by lazy { EventDrivenProvider() }
    val actionEventFlow = EVENT_DRIVEN.sessionFlow

    /**
     * PRIVATE until Init replaces it; every listener requires both this and targetId to match
     * before touching the list.
     */
    var conversationType = ConversationType.PRIVATE

    // Starts as true; set from the size of each loaded page
    var noMoreMessages = true

    val imService: RongCloudService = IMClientManager.instance.rongCloud

    val SCRIPT_MANAGER by lazy { ScriptManager.instance }
    /**
     * Device locale language, read once; translations target it and their status and text are
     * stored under it.
     */
    val appLang: String by lazy { Locale.getDefault().language }
    val selfUser by lazy { BusinessUtils.currentUser }
    /**
     * Fallback source of chatPrice for sendText when uiState carries none.
     */
    val chatInfoStateFlow: StateFlow<ChatConfig?> by lazy { AppConfigHelper.observeImConfig() }

    // UI 状态流
    val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    val userInfo: StateFlow<UserInfo?> = userInfoFlow

    val conversationFlow = MutableStateFlow<Conversation?>(null)
    val conversation: StateFlow<Conversation?> = conversationFlow

    /**
     * True while a LoadMore request is in flight; cleared by onSuccessLoadMore on success and by
     * the LoadMore branch on error.
     */
    val loadingFlow = MutableStateFlow(false)

    /**
     * Ordered oldest first, so index 0 supplies the timestamp for the next LoadMore.
     */
    val messagesFlow = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = messagesFlow

    val uiStateFlow = MutableStateFlow(VideoChatState())
    val uiState: StateFlow<VideoChatState> = uiStateFlow

    /**
     * Publishes a fetched conversation to conversationFlow from inside launchViewModel.
     */
    val onSuccessGetConversation: (Conversation) -> Unit = { conversation ->
        launchViewModel {
            conversationFlow.value = conversation
        }
    }

    /**
     * Ignores the loaded list; it only records that the first load completed.
     */
    val onSuccessInit: (List<Message>) -> Unit = { _ ->
        if (!isInitialized) {
            isInitialized = true
        }
    }

    /**
     * Pages hold 20 messages, so a page of 12 sets noMoreMessages to true. Older messages go in
     * front because the list is ordered with the oldest first. merged is computed inside the
     * launch, so it is based on the list as it is when the update runs.
     */
    val onSuccessLoadMore: (List<Message>) -> Unit = { more ->
        noMoreMessages = more.size < 20
        launchViewModel {
            val merged = more + messagesFlow.value
            messagesFlow.value = merged
        }
        loadingFlow.value = false
    }

    /**
     * Keeps only messages for this targetId and type, marks them read locally and appends them;
     * CommandMessageContent messages are never reported, and other messages are reported and the
     * conversation's unread status cleared only while isVisible is true.
     */
    val receiveMessageListener = object : ReceiveMessageListener {
        override fun onMessageInserted(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onReceivedMessage: message = $message")
                message.receiveStatus.isRead = true
                insertMessageToList(message)
                if (message.msgContent !is CommandMessageContent && isVisible) {
                    reportMessageOrders(listOf(message))
                    imService.blacklistImpl.clearUnreadStatus(targetId, conversationType, null)
                }
            }
        }

        override fun onMessageRemoved(message: Message) {}
    }

    /**
     * All three callbacks end in updateMessageInList, which replaces the entry with the same
     * messageId or appends it if the list lacks it.
     */
    val sendMessageListener = object : SendMessageListener {
        override fun onMessageReceived(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onSentMessageSuccess: message = $message")
                message.receiveStatus.isRead = true
                updateMessageInList(message)
            }
        }

        override fun onMessageRevoked(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onSentMessage: message = $message")
                RealTsManager.getServerTimeMillis()
                // Replace the local send time when it is more than a minute off the server time
                if (abs(RealTsManager.getServerTimeMillis() - message.sentTimeMs) > 60000L) {
                    // Example: server time 75,000 ms against a sentTimeMs of 10,000 ms is a 65,000
                    // ms gap, so 75,000 is stored; a 30,000 ms gap keeps the local time.
                    message.sentTimeMs = RealTsManager.getServerTimeMillis()
                }
                message.receiveStatus.isRead = true
                updateMessageInList(message)
            }
        }

        // The error is only logged; the message is still written to the list so its current state
        // is shown.
        override fun onMessageUpdated(message: Message, error: MessageError) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().e("VideoChatViewModel", "onSentMessageFailure: message = $message, error = $error")
                updateMessageInList(message)
            }
        }
    }

    val expansionListener = object : ExpansionUpdateListener {
        override fun onMessageAdded(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onMessageExpansionUpdate: message = $message")
                updateMessageInList(message)
            }
        }
    }

    /**
     * Treats the delivered batch as messages to drop: every messageId in it is filtered out of
     * messagesFlow, and only the first message's target and type are checked for the whole batch.
     */
    val messageChangeListener = object : MessageChangeListener {
        override fun onMessagesLoaded(messages: MutableList<Message>) {
            val first = messages.first()
            if (first.targetId == targetId && first.conversationType == conversationType) {
                val deletedIds = messages.map { it.messageId }
                // Writes the list directly instead of through launchViewModel, unlike the other
                // listener paths.
                messagesFlow.value = messagesFlow.value.filter { !deletedIds.contains(it.messageId) }
            }
        }

        override fun onMessageDeleted(message: Message) {
            if (message.targetId == targetId && message.conversationType == conversationType) {
                logger().i("VideoChatViewModel", "onMessageInserted: message = $message")
                updateMessageInList(message)
            }
        }
    }

    /**
     * Needs userInfoFlow set, normally by Init; without a user it returns before any request, and
     * a failed request leaves userProfile unchanged.
     */
    private suspend fun getUserProfileInfo() {
        val user = userInfoFlow.value ?: return
        val result = userFriendRepo.getUserProfileInfo(user.uid, null)
        if (result is NetSuccess) {
            val profile: UserProfile = result.value
            uiStateFlow.setState { it.copy(userProfile = profile) }
        }
    }

    /**
     * Stores the room's free-chat info in uiState, where sendText reads freeChat.isActive();
     * failures are ignored.
     */
    private suspend fun getFreeChatCount(roomId: String) {
        val result = repository.getFreeChatInfo(roomId)
        if (result is NetSuccess) {
            val count: FreeChatCount = result.value
            uiStateFlow.setState { it.copy(freeChat = count) }
        }
    }

    /**
     * Sends the pending diceDigit as rich text and then clears it, so a repeated SendDice without
     * a new digit sends nothing; the digit is cleared even when sendText returned early for low
     * balance.
     */
    private suspend fun sendDiceDigit(roomId: String) {
        val digit = uiStateFlow.value.diceDigit ?: return
        val richText = RichTextBuilder()
        richText.appendDice(digit.toInt())
        sendText(richText.content.toString(), roomId)
        uiStateFlow.setState { it.copy(diceDigit = null) }
    }

    /**
     * Appends at the end, the newest position, without checking whether the messageId is already
     * listed.
     */
    private fun insertMessageToList(message: Message) {
        logger().i("VideoChatViewModel", "insertMessageToList: message = $message")
        launchViewModel {
            messagesFlow.value = messagesFlow.value + message
        }
    }

    /**
     * Translates from the peer's country language to appLang, first showing TRANSLATING in the
     * list, then recording TRANSLATED with the text, TRANSLATE_NOT_SUPPORT on a NetException, or
     * TRANSLATE_FAILED_BY_NETWORK on other errors; it does nothing if the peer, its country or
     * that country's lan is null.
     */
    private suspend fun translate(message: Message, text: String, messageUid: String, scene: String) {
        val user = userInfoFlow.value ?: return
        val country = user.country ?: return
        val language = country.lan ?: return
        val appLanguage = appLang
        // Starts from any translation data already in the expansion, so results for other
        // languages are kept.
        val translationInfo = TranslationInfo.TranslatedCodec.fromMap(message.expansion) ?: TranslationInfo()
        translationInfo.putStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATING)
        val translatingExpansion = TranslationInfo.TranslatedCodec.toMap(message.expansion, translationInfo) as LinkedHashMap<String, String>
        updateMessageInList(
            Message.copy(
                message,
                ContentExpansions.withExpansion(message.msgContent, translatingExpansion),
                translatingExpansion
            )
        )
        // Example: a blank peer language sends "en" as the source language; "es" is passed through
        // unchanged.
        val result = repository.translate(
            if (language.isBlank()) "en" else language,
            appLang,
            text,
            messageUid,
            scene
        )
        if (result is NetSuccess) {
            val translation: TranslationResult = result.value
            translationInfo.translateMap[appLang] = translation.translatedText
            translationInfo.putStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATED)
            val json = JsonUtils.toJson(translationInfo)
            // The JSON is passed to imService.clearMessages for this message; the network-failure
            // branch below makes no such call, so that status lives only in the in-memory list.
            imService.clearMessages(message, json, {}, { _, _ -> })
            // A copied map is built so the list gets a new expansion with "tran" set while
            // message.expansion itself is left as it was.
            val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
            expansion["tran"] = JsonUtils.toJson(translationInfo)
            updateMessageInList(
                Message.copy(message, ContentExpansions.withExpansion(message.msgContent, expansion), expansion)
            )
        }
        if (result is NetFailure) {
            val error = result.error
            if (error is NetException) {
                error.message?.let { postToast(it) }
                translationInfo.putStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT)
                imService.clearMessages(message, JsonUtils.toJson(translationInfo), {}, { _, _ -> })
                val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
                expansion["tran"] = JsonUtils.toJson(translationInfo)
                updateMessageInList(
                    Message.copy(message, ContentExpansions.withExpansion(message.msgContent, expansion), expansion)
                )
            }
        }
        // A CancellationException matches neither failure branch, so the message keeps the
        // TRANSLATING copy written above.
        if (result is NetFailure) {
            val error = result.error
            if (error !is CancellationException && error !is NetException) {
                error.message?.let { postToast(it) }
                translationInfo.putStatus(appLanguage, IMMsgTranslatedStatus.TRANSLATE_FAILED_BY_NETWORK)
                val expansion = LinkedHashMap<String, String>(message.expansion ?: emptyMap())
                expansion["tran"] = JsonUtils.toJson(translationInfo)
                updateMessageInList(
                    Message.copy(message, ContentExpansions.withExpansion(message.msgContent, expansion), expansion)
                )
            }
        }
    }

    /**
     * Gathers "message_order" expansion values; with no push anchor each goes to the script
     * manager, when the anchor equals the uid in userInfoFlow they go as one
     * report_push_msg_status event with status 1 and non-numeric orders dropped, and otherwise
     * nothing is reported.
     */
    private fun reportMessageOrders(messages: List<Message>) {
        val pushUid = eventData?.parseEchoData()?.anchorId
        val selfUid = userInfoFlow.value?.uid
        val orders = messages.mapNotNull { it.expansion?.get("message_order") }
        if (orders.isNotEmpty()) {
            if (pushUid == null) {
                for (order in orders) {
                    SCRIPT_MANAGER.reportMessageOrder(order)
                }
            } else if (selfUid != null && pushUid == selfUid) {
                EVENT_DRIVEN.reportEvent(
                    "report_push_msg_status",
                    eventData?.taskId,
                    PushMsgStatusReport(1, targetId, orders.mapNotNull { it.toLongOrNull() })
                )
            }
        }
    }

    /**
     * Turns the callback API into a suspend call. Any MessageError is thrown as an
     * IllegalStateException. Init passes 0L and LoadMore passes the oldest
     * loaded sentTime.
     */
    private suspend fun getMessagesFromRemoteAndLocal(
        targetId: String,
        type: ConversationType,
        timestamp: Long
    ): List<Message> = suspendCancellableCoroutine { continuation ->
        val successCallback: (List<Message>) -> Unit = { continuation.resume(it) }
        // The SDK error is wrapped so callers only need to catch IllegalStateException.
        val errorCallback: (MessageError) -> Unit = { continuation.resumeWithException(IllegalStateException(it.toString())) }
        imService.messageImpl.getHistoryMessages(targetId, type, null, timestamp, successCallback, errorCallback)
    }

    /**
     * Returns early when Init never ran, since no listeners were registered and targetId would
     * throw.
     */
    override fun onCleared() {
        if (!::targetId.isInitialized) {
            return
        }
        imService.updateMessage(receiveMessageListener)
        val messageImpl: RongCloudMessageImpl = imService.messageImpl
        messageImpl.removeSendListener(sendMessageListener)
        messageImpl.removeInsertListener(messageChangeListener)
        messageImpl.removeExpansionListener(expansionListener)
    }

    /**
     * Only warns: a false result shows the sensitive-text toast, but sendText still sends the
     * text; request failures are silent.
     */
    suspend fun verifyText(text: String) {
        val result = repository.verifyText(text)
        if (result is NetSuccess && !result.value) {
            postToastResId(R.string.chat_sensitive_toast)
        }
    }

    /**
     * Price comes from uiState, then the IM config, and with neither the send is allowed. Example:
     * price 10, balance 5, not VIP and no active free chat posts InsufficientBalance and blocks;
     * VIP, a balance of 10 or more, or an active free chat lets it through.
     */
    suspend fun sendText(text: String, roomId: String) {
        val balance = WalletDataCenter.balance
        val canSend = run {
            val price = uiStateFlow.value.chatPrice
                ?: chatInfoStateFlow.value?.chatPrice
                ?: return@run true
            val isVip = BusinessUtils.currentUser.value?.isVip == true
            val hasFreeChat = uiStateFlow.value.freeChat.isActive()
            if (!isVip && balance < price && !hasFreeChat) {
                postState(VideoChatEffect.InsufficientBalance)
                false
            } else {
                true
            }
        }
        // In review mode the text is sent even when canSend is false, although InsufficientBalance
        // has already been posted.
        if (!BusinessUtils.isReviewMode() && !canSend) {
            return
        }
        verifyText(text)
        val content = TextMessageContent(text, emptyMap())
        val extra = mapOf("room_id" to roomId)
        // The room id travels in the extra map; the result callbacks are empty, so list updates
        // depend on the registered listeners.
        imService.sendMediaMessage(targetId, conversationType, null, extra, content, {}, {}, { _, _ -> })
    }

    /**
     * Casts every intent to VideoChatIntent, so callers must pass only that type; any other
     * UiIntent throws ClassCastException.
     */
    override fun handleIntent(intent: UiIntent) {
        when (val videoIntent = intent as VideoChatIntent) {
            is VideoChatIntent.Init -> {
                val id = videoIntent.targetId
                // Set before the listeners are registered below, since their callbacks read
                // targetId.
                targetId = id
                val type = videoIntent.conversationType
                conversationType = type
                val user = videoIntent.userInfo
                if (user != null) {
                    userInfoFlow.value = user
                }
                // Collects actionEventFlow for the lifetime of viewModelScope and discards each
                // value.
                viewModelScope.launch {
                    actionEventFlow.collectLatest { }
                }
                imService.recallMessage(receiveMessageListener)
                imService.setConnectionStatusListener(sendMessageListener)
                imService.messageImpl.insertListeners.add(messageChangeListener)
                imService.messageImpl.addExpansionListener(expansionListener)
                // Loads the first page with timestamp 0; on error the list stays empty and
                // isInitialized stays false.
                launchViewModel {
                    val history = try {
                        getMessagesFromRemoteAndLocal(id, type, 0L)
                    } catch (e: IllegalStateException) {
                        return@launchViewModel
                    }
                    messagesFlow.value = history
                    // Example: a 20-message page leaves paging open, while a 7-message page ends
                    // it.
                    noMoreMessages = history.size < 20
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
                // Uses the oldest listed message's time; with an empty list it is 0, which
                // requests the same page Init does.
                val oldest = messagesFlow.value.firstOrNull()?.sentTimeMs ?: 0L
                val more = try {
                    getMessagesFromRemoteAndLocal(targetId, conversationType, oldest)
                } catch (e: IllegalStateException) {
                    loadingFlow.value = false
                    return@launchViewModel
                }
                // Prepends the page and clears loadingFlow through onSuccessLoadMore.
                onSuccessLoadMore(more)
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
                // Only the flag changes; messages already received while hidden are not reported
                // afterwards.
                isVisible = videoIntent.visible
            }
            is VideoChatIntent.ShowInput -> inputText = true
            is VideoChatIntent.HideInput -> inputText = false
            else -> {}
        }
    }

    /**
     * Matches on target, type and messageId, replacing the found entry or appending when none
     * matches, so even a message the list never held gets shown; the search runs inside
     * launchViewModel against the list as it is then.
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
                // Appended in the same step as the search: through insertMessageToList's second launch, the
                // send's sent update, met in the same pass, found it missing too and appended it again.
                messagesFlow.value = current + message
            } else {
                logger().i("VideoChatViewModel", "updateMessageInList: message = $message")
                val updated = current.toMutableList()
                // Stores a copy of the message, not the message object that was
                // passed in.
                updated[index] = message.copy()
                messagesFlow.value = updated
            }
        }
    }
}
