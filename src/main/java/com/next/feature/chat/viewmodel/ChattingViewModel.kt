/*
 * Runs one chat screen: handleIntent turns each ChatIntent into a send, a fetch or a state change,
 * and most of the work sits in companion functions that take the view model as their first
 * argument. ConversationOpen must come first, because it sets targetId and conversationType and
 * registers the IM listeners, and the other intents read those fields. Screen data lives in three
 * flows: chatViewState for the peer, prices and free chats; messagesState for the message list;
 * and replyState for reply suggestions. Text and media sends pass canSend first, and the IM
 * client's callbacks then write the resulting message back through updateMessageInList. onCleared
 * removes the listeners that ConversationOpen added.
 */
package com.next.feature.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.paging.Failure
import app.paging.Success
import chatintent.ChatIntent
import app.im.message.ChatInfo
import app.im.message.FreeChatInfo
import app.im.message.ImageMessageContent as ImageContent
import app.im.message.ImEvent as MediaContent
import app.im.message.StringMapMessage as NoticeContent
import app.im.message.TextMessageContent as TextContent
import app.im.message.Translated
import app.im.message.VideoMessageContent as VideoContent
import chatstate.ChatAction
import app.chat.ChatViewState
import app.chat.ReplyViewState
import com.next.app.common.utils.JsonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.base.corelib.log.logger
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.ConversationType
import com.next.base.mediator.isp.GuideState
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiIntent
import com.next.base.common.extensions.coroutine.collectLastWithScope
import com.next.data.event.publish.EventFlows
import com.next.data.event.publish.RelationEvents
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.im.IMMsgTranslatedStatus
import com.next.data.model.user.UserInfo
import com.next.feature.chat.ChargeNotEnoughType
import com.next.feature.chat.SendMessageType
import com.next.feature.chat.TypingMessageType
import com.next.feature.chat.ext.currentLanguage
import com.next.feature.chat.ext.isServiceAccount
import com.next.feature.chat.stat.ChatStatReporter
import com.next.feature.chat.ui.component.VideoCallClickAction
import com.next.feature.chat.ui.component.VoiceCallClickAction
import com.next.feature.chat.state.ReplyState
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder as AccountHolder
import com.next.repository.repo.config.AppConfigHelper as ChatConfig
import com.next.repository.repo.config.ConfigRepository as ConfigRepo
import com.next.repository.repo.feedback.FeedbackRepository as FeedbackRepo
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.price.PriceRepository as PriceRepo
import com.next.repository.repo.relation.RelationRepository as RelationRepo
import com.next.repository.repo.user.UserFriendRepo
import com.next.repository.repo.user.UserInfoRepo
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.feature.event.driven.script.ScriptManager
import eventparam.PushMsgStatus
import flow.ServiceLocator as FlowUpdates
import app.im.model.Conversation2 as Conversation
import app.im.model.Message2
import io.rong.imlib.MessageTag
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import resource.resString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.handler.WeakHandler

/**
 * Repositories come in through the constructor; account, wallet and config data are read from
 * shared singletons inside the methods.
 */
class ChattingViewModel(
    val userInfoRepo: UserInfoRepo,
    val configRepo: ConfigRepo,
    val relationRepo: RelationRepo,
    val userFriendRepo: UserFriendRepo,
    val feedbackRepo: FeedbackRepo,
    val rongCloudBizRepo: RongCloudBizRepo,
    val priceRepo: PriceRepo
) : BaseViewModel<UiIntent, ChatAction>() {

    /** The name this view model posts its states under. */
    fun setState(state: ChatAction) = postState(state)

    /**
     * Set from actionEvents when the chat opens; reportUnreadMessages uses its echo data to decide
     * how message orders are reported.
     */
    var monitorPushMsg: EventRawData.MonitorPushMsg? = null
    /**
     * Shared by canSend and translate: after about a dozen checks the wallet balance is refreshed
     * and the count restarts at 0.
     */
    var refreshCounter = 0
    var historyLoaded = false
    /**
     * Assigned by ConversationOpen; reading it before that intent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationType: ConversationType
    var sentFirstTipFlag = false
    /**
     * Assigned by ConversationOpen; onCleared checks isInitialized on it to tell whether listeners
     * were ever registered.
     */
    lateinit var targetId: String

    val EVENT_DRIVEN by lazy { EventDrivenProvider() }
    val SCRIPT_MANAGER by lazy { ScriptManager.instance }
    val GUIDE by lazy { GuideStateProvider() }

    val rongCloud = IMClientManager.instance.rongCloud

    /**
     * Holds the peer's user and profile, chat price, free-chat count, input text, emoji, follow,
     * block and profile-bar flags; every change goes through update or copy.
     */
    val chatViewState = MutableStateFlow(ChatViewState())
    val chatViewStateFlow = chatViewState.asStateFlow()

    /**
     * Holds the suggestion panel state and list, plus lastMsg, which markedNewMatched and the
     * delayed handler read.
     */
    val replyState = MutableStateFlow(ReplyViewState())

    init {
        replyState.asStateFlow()
    }

    /**
     * Starts with the account holder's user and is replaced by the onUserUpdate callback in the
     * second init block.
     */
    var currentUser: UserInfo? = AccountHolder.accountCenter.currentUser()

    /**
     * The single source of the message list; loads prepend to it, and inserts and send callbacks
     * append or replace entries.
     */
    val messagesState = MutableStateFlow(emptyList<Message2>())
    /**
     * Starts eagerly in viewModelScope, so it always holds the latest list even before anything
     * collects it.
     */
    val messagesFlow = messagesState
        .onEach { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /** True while a LoadMoreMessages page is loading; the message list re-arms paging when it turns false. */
    val isLoading = MutableStateFlow(false)

    val initialUserInfoState = MutableStateFlow<UserInfo?>(null)
    val initialUserInfoFlow = initialUserInfoState
    val profileBarVisible = MutableStateFlow(false)
    val profileBarVisibleFlow = profileBarVisible

    /**
     * Read by canSend as a fallback chat price and by translate for the translate price and the
     * VIP free quota.
     */
    val chatInfoStateFlow by lazy { MutableStateFlow<ChatInfo?>(null) }
    /**
     * A map keyed by user id as a string; ConversationOpen picks the peer's entry out of it.
     */
    val actionEvents = EVENT_DRIVEN.sessionFlow
    var firstLoad = true

    /**
     * Any message it handles, such as the delayed one from markedNewMatched, fetches suggestions
     * silently for whatever lastMsg is when it fires, not when it was scheduled.
     */
    val handler = WeakHandler(Unit) { _ ->
        launchViewModel {
            getReplySuggestions(replyState.value.lastMsg, true)
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so currentUser already has
     * its first value here; every gift sent afterwards refreshes the wallet balance.
     */
    init {
        AccountHolder.accountCenter.onUserUpdate(viewModelScope) { currentUser = it }
        EventFlows.Gift.sendGift.collectLastWithScope {
            WalletDataCenter.refreshBalanceWithoutRes()
        }
    }

    /**
     * Each successful conversation fetch tries autoSendEmoji, which does nothing once the emoji
     * has been cleared.
     */
    val onSuccessGetConversation: (Conversation) -> Unit = {
        launchViewModel { autoSendEmoji(this@ChattingViewModel) }
    }
    /**
     * Replaces the whole list with the first page and reports its message orders.
     */
    val onSuccessInit: (List<Message2>) -> Unit = { messages ->
        messagesState.value = messages
        reportUnreadMessages(this, messages)
    }
    /**
     * Older pages go in front, so the list stays oldest first.
     */
    val onSuccessLoadMore: (List<Message2>) -> Unit = { messages ->
        messagesState.value = messages + messagesState.value
    }

    /**
     * These five objects get the view model so their callbacks can change its state;
     * ConversationOpen registers them and onCleared takes them off.
     */
    val receivedMessageListener = ReceivedMessageListener(this)
    val sentMessageListener = SentMessageListener(this)
    val chattingExpansionListener = ChattingExpansionListener(this)
    val conversationChangeListener = ChattingMessageChangeListener(this)
    val typingStatusListener = TypingStatusListener(this)

    /** Set once an "ImDeductionText" notice arrives in the open chat. */
    var deductionTextShown = false

    /** Re-reads the open conversation after a message arrives; the result goes to onSuccessGetConversation. */
    val conversationRefresher = ConversationRefresher()

    inner class ConversationRefresher {
        fun refresh(targetId: String, type: ConversationType, channelId: String?) {
            // Failures are dropped by the empty callback, so no greeting is sent when the fetch
            // fails.
            rongCloud.getConversation2(targetId, type, onSuccessGetConversation, {})
        }
    }

    /** An incoming message of the open chat is read at once, so its message order is reported like the first page's. */
    fun handleReceivedMessage(message: Message2) = reportUnreadMessages(this, listOf(message))

    /**
     * When the chat was never opened nothing was registered, so the early return skips every
     * removal.
     */
    override fun onCleared() {
        if (!::targetId.isInitialized) {
            return
        }
        rongCloud.updateMessage(receivedMessageListener)

        val messageImpl = rongCloud.messageImpl
        messageImpl.removeSendListener(sentMessageListener)
        messageImpl.removeInsertListener(conversationChangeListener)
        messageImpl.removeExpansionListener(chattingExpansionListener)
        rongCloud.conversationHelper.setTypingListener(null)
    }

    /**
     * Every intent other than ConversationOpen reads targetId or conversationType, directly or
     * through canSend and its helpers, so it must come after ConversationOpen.
     */
    override fun handleIntent(intent: UiIntent) {
        val chatIntent = intent as ChatIntent
        when (chatIntent) {
            is ChatIntent.ConversationOpen -> {
                val targetUser = chatIntent.targetUser
                // The guide check runs before anything is loaded, so the guide action is posted
                // first.
                if (GUIDE.state == GuideState.AI_CHAT) {
                    setState(ChatAction.ShowAiChatGuide)
                }
                // Both fields are set before any listener is registered or the refresher runs,
                // since those steps and the launched coroutine below read them.
                this.targetId = chatIntent.targetId
                this.conversationType = chatIntent.conversationType

                // With no target user the key is the string "null", so normally no entry matches
                // and monitorPushMsg stays null.
                actionEvents.collectLastWithScope { events ->
                    monitorPushMsg = events[targetUser?.uid.toString()] as? EventRawData.MonitorPushMsg
                }

                // The listeners are added here and removed in onCleared; a second ConversationOpen
                // would register them again.
                rongCloud.recallMessage(receivedMessageListener)
                rongCloud.setConnectionStatusListener(sentMessageListener)
                rongCloud.messageImpl.insertListeners.add(conversationChangeListener)
                rongCloud.addMessageListener(chattingExpansionListener)
                rongCloud.conversationHelper.setTypingListener(typingStatusListener)
                // The conversation is loaded first; its result sends the opening greeting.
                conversationRefresher.refresh(targetId, conversationType, null)

                // Refreshed at once so the first canSend check compares the price against a
                // current balance.
                WalletDataCenter.refreshBalanceWithoutRes()

                // The user is stored in chatViewState before the profile and free-count fetches,
                // because getUserProfileInfo returns early when targetUserInfo is null.
                launchViewModel {
                    initialUserInfoState.value = targetUser
                    chatViewState.update { it.copy(targetUserInfo = targetUser) }
                    init3(targetId, chatIntent.qaScene, conversationType)
                    getUserProfileInfo(this@ChattingViewModel)
                    getFreeChatCount(this@ChattingViewModel, targetId)
                }
            }
            is ChatIntent.LoadMoreMessages -> launchViewModel {
                // Raised before the fetch and lowered after it whether or not a page came back.
                isLoading.value = true
                // The oldest loaded message's send time is the paging cursor; with an empty list
                // 0L is passed.
                val messages = getMessagesFromRemoteAndLocal(
                    this@ChattingViewModel,
                    targetId,
                    conversationType,
                    messagesState.value.firstOrNull()?.sentTimeMs ?: 0L
                )
                // A null page, meaning the history call failed, leaves the list as it was.
                if (messages != null) {
                    onSuccessLoadMore(messages)
                }
                isLoading.value = false
            }
            is ChatIntent.TypingChanged -> {
                val typingType = chatIntent.typingType
                // NONE sends nothing; every other type sends a typing status.
                if (typingType != TypingMessageType.NONE) {
                    val client = IMClientManager.instance.rongCloud
                    // The type name comes from the MessageTag annotation on the matching IM
                    // message class; types without a branch use the fixed text name.
                    val messageName = when (typingType) {
                        TypingMessageType.TEXT ->
                            TextMessage::class.java
                                .getAnnotation(MessageTag::class.java)
                                ?.value.toString()
                        TypingMessageType.IMAGE ->
                            ImageMessage::class.java
                                .getAnnotation(MessageTag::class.java)
                                ?.value.toString()
                        TypingMessageType.VOICE ->
                            VoiceMessage::class.java
                                .getAnnotation(MessageTag::class.java)
                                ?.value.toString()
                        else -> "RC:TxtMsg"
                    }
                    client.sendTypingStatus2(messageName, targetId, "", conversationType)
                }
            }
            is ChatIntent.SendText -> launchViewModel {
                // All balance, config and sensitivity checks happen inside sendText.
                sendText(chatIntent.text)
            }
            is ChatIntent.PictureSelected -> {
                // canSend posts the charge dialog itself when it returns false.
                val canSendImage = canSend(SendMessageType.IMAGE)

                if (canSendImage && sentFirstTipFlag) {
                    sentFirstTipFlag = false
                    setState(ChatAction.CancelPending)
                }

                // With IM messaging enabled the picture is sent even when the balance check
                // failed, and the extra map below then carries the failed mark.
                if (ChatConfig.isImMessageEnabled() || canSendImage) {
                    val picture = chatIntent.picture
                    val imageMessage = ImageContent(picture.path, null, picture.path)
                    // The free-chat count drops only on a successful send; on error the failed
                    // message replaces its entry in the list.
                    sendMedia(
                        picture.path.toString(),
                        imageMessage,
                        if (!canSendImage) mapOf("local_mark_send_failed" to "") else emptyMap(),
                        { lessChatCountOnce(this) },
                        { message, _ -> updateMessageInList(message) }
                    )
                }
            }
            is ChatIntent.VideoSelected -> {
                // Videos have no IM-messaging bypass: a failed check sends nothing.
                if (canSend(SendMessageType.VIDEO)) {
                    val video = chatIntent.video

                    val videoMessage = VideoContent(
                        video.uri,
                        null,
                        null,
                        video.duration.toInt(),
                        video.size
                    )
                    // The cover's local path is passed where a picture's own path goes, as the
                    // preview file.
                    val previewPicture = video.cover.localPath

                    sendMedia(
                        previewPicture,
                        videoMessage,
                        emptyMap(),
                        { lessChatCountOnce(this) },
                        { message, _ -> updateMessageInList(message) }
                    )
                }
            }
            is ChatIntent.Translate -> launchViewModel {
                translate(this@ChattingViewModel, chatIntent.message, chatIntent.fromType, chatIntent.toType)
            }
            is ChatIntent.SwitchProfileBar -> launchViewModel {
                switchProfileBarState(this@ChattingViewModel, chatIntent.expanded)
            }
            is ChatIntent.SetBlock -> loadingScope(this) {
                setBlock(this@ChattingViewModel, chatIntent.block)
            }
            is ChatIntent.ReportUser -> loadingScope(this) {
                reportUser(this@ChattingViewModel, chatIntent.reason)
            }
            is ChatIntent.MarkNewMatched -> launchViewModel {
                markedNewMatched(this@ChattingViewModel, chatIntent.time)
            }
            is ChatIntent.InputChanged -> {
                // Input text is kept only in state; nothing is sent until SendText.
                chatViewState.update {
                    it.copy(input = chatIntent.text)
                }
            }
            ChatIntent.AutoSendEmoji -> launchViewModel {
                autoSendEmoji(this@ChattingViewModel)
            }
            ChatIntent.LoadUserProfile -> launchViewModel {
                getUserProfileInfo(this@ChattingViewModel)
            }
            is ChatIntent.VerifyText -> launchViewModel {
                verifyText(chatIntent.text)
            }
            ChatIntent.LoadFreeChatCount -> launchViewModel {
                getFreeChatCount(this@ChattingViewModel, targetId)
            }
            ChatIntent.FollowUser -> loadingScope(this) {
                followUser(this@ChattingViewModel)
            }
            is ChatIntent.ReplySuggestions -> launchViewModel {
                getReplySuggestions(chatIntent.content, false)
            }
            is ChatIntent.ClearReplySuggestions -> launchViewModel {
                // Hides suggestions without touching the stored list.
                replyState.update { it.copy(state = ReplyState.IDLE) }
            }
            is ChatIntent.RetryMessage -> launchViewModel {
                sendRetry(this@ChattingViewModel, chatIntent.message)
            }
            is ChatIntent.StartVideoCall -> VideoCallClickAction(this, chatViewState).invoke()
            is ChatIntent.StartVoiceCall -> VoiceCallClickAction(this, chatViewState).invoke()
            else -> {}
        }
    }

    /**
     * Only a successful check that returns false shows the toast; a failed check shows nothing.
     */
    suspend fun verifyText(text: String) {
        val result = rongCloudBizRepo.verifyText(text)
        if (result is Success && !result.value) {
            postToastResId(R.string.chat_sensitive_toast)
        }
    }

    /**
     * Returns true when the message may be charged or sent free; on false it has already posted
     * ShowChargeDialog. With no price in either chatViewState or chatInfoStateFlow it returns true
     * at once, without touching refreshCounter.
     */
    fun canSend(type: SendMessageType): Boolean {
        val balance = WalletDataCenter.balance
        val state = chatViewState
        val price = state.value.chatPrice ?: chatInfoStateFlow.value?.chatPrice ?: return true
        val chatFree = BusinessUtils.isChatFree()
        val isVip = currentUser?.isVip == true
        val hasFreeCount = state.value.freeChatInfo.isActive()
        val chargeType = ChargeNotEnoughType.CHAT_PRICE
        // Branches follow the declaration order of SendMessageType
        when (type.ordinal) {
            // For the first two ordinals the free-chat mode, enough balance or an active free-chat
            // allowance is enough. Example: balance 5, price 10, no free chats and no free mode
            // gives the dialog and false.
            0, 1 -> if (!chatFree && balance < price && !hasFreeCount) {
                setState(ChatAction.ShowChargeDialog(chargeType))
                return false
            }
            // For the next two ordinals VIP status also passes, but free-chat counts do not.
            2, 3 -> if (!isVip && !chatFree && balance < price) {
                setState(ChatAction.ShowChargeDialog(chargeType))
                return false
            }
        }
        // The count is compared before it is raised: it reaches 11 on the eleventh passing call,
        // so the twelfth triggers the refresh and resets it to 0.
        if (refreshCounter++ > 10) {
            WalletDataCenter.refreshBalanceWithoutRes()
            refreshCounter = 0
        }
        return true
    }

    /**
     * Fire-and-forget: progress, cancel and the other callbacks are empty, so only success and
     * error reach this view model.
     */
    fun sendMedia(
        path: String,
        content: MediaContent,
        extra: Map<String, String>,
        onSuccess: (Message2) -> Unit,
        onError: (Message2, Int) -> Unit
    ) {
        rongCloud.sendCustomMessage(targetId, conversationType, null, extra, content, path, {}, onSuccess, onError, { _, _ -> }, {})
    }

    /**
     * Silent mode keeps the panel IDLE while loading and on failure, so background fetches never
     * show a spinner or the tips state.
     */
    suspend fun getReplySuggestions(content: String, silent: Boolean) {
        replyState.update {
            it.copy(state = if (silent) ReplyState.IDLE else ReplyState.LOADING)
        }
        val result = rongCloudBizRepo.getReplySuggestions(content)
        // An empty list closes the panel instead of showing an empty one.
        if (result is Success) {
            val suggestions = result.value
            if (suggestions.list.isNotEmpty()) {
                replyState.update { it.copy(state = ReplyState.DISPLAY, replyList = suggestions.list) }
            } else {
                replyState.update { it.copy(state = ReplyState.IDLE) }
            }
        }
        if (result is Failure) {
            replyState.update {
                it.copy(state = if (silent) ReplyState.IDLE else ReplyState.TIPS)
            }
        }
        // The failure toast is shown even in silent mode; cancelled requests show nothing.
        ResultErrors.onFailure(result, { postToast(it) }, resString(R.string.common_network_error))
    }

    /**
     * Runs canSend once, then again inside lessChatCountOnce's path only through callbacks, so
     * each send raises refreshCounter by one here.
     */
    suspend fun sendText(text: String) {
        val canSendText = canSend(SendMessageType.TEXT)
        if (canSendText && sentFirstTipFlag) {
            sentFirstTipFlag = false
            setState(ChatAction.CancelPending)
        }
        // A text goes out if IM messaging is enabled or the balance check passed; it stops only
        // when both are false.
        if (!ChatConfig.isImMessageEnabled() && !canSendText) {
            return
        }
        // The check only shows a toast; the text below is sent whatever it returns.
        verifyText(text)

        val textMessage = TextContent(text, emptyMap())
        // Service accounts never get the failed mark; otherwise the mark is added only when
        // canSend returned false.
        val extra = if (isServiceAccount(targetId)) {
            emptyMap()
        } else if (!canSendText) {
            mapOf("local_mark_send_failed" to "")
        } else {
            emptyMap()
        }
        // On success the free-chat count drops by one; on error the returned message replaces or
        // joins its list entry.
        rongCloud.sendMediaMessage(
            targetId,
            conversationType, null,
            extra,
            textMessage, {},
            { lessChatCountOnce(this) },
            { message, _ -> updateMessageInList(message) }
        )
    }

    /**
     * Works in a launched coroutine, so the list is read when it runs. An entry counts as the same
     * message when sender, message id and direction all match; a match is replaced by a copy, a
     * miss is appended.
     */
    fun updateMessageInList(message: Message2) {
        launchViewModel {
            val model = this@ChattingViewModel
            val list = model.messagesState.value
            val index = list.indexOfFirst {
                it.senderUid == message.senderUid && it.messageId == message.messageId && it.direction == message.direction
            }
            if (index < 0) {
                // Appended in the same step as the search: through insertMessageToList's second launch, another
                // update of the same message (attached, then failed) found it missing too and appended it again.
                model.messagesState.value = list + message
            } else {
                logger().info(TAG, "updateMessageInList: message = $message")
                val newList = list.toMutableList()
                newList[index] = message.copy()
                model.messagesState.value = newList
            }
        }
    }

    companion object {
        private const val TAG = "ChatViewModel"

        /**
         * Needs the target user; success posts ShowReportSuccess, and any failure other than
         * cancellation shows a toast.
         */
        suspend fun reportUser(d: ChattingViewModel, reason: Int) {
            val targetUser = d.chatViewState.value.targetUserInfo ?: return
            val report = d.feedbackRepo.report(reason, targetUser.uid)
            if (report is Success) {
                d.setState(ChatAction.ShowReportSuccess)
            }
            ResultErrors.onFailure(report, { d.postToast(it) }, resString(R.string.common_network_error))
        }

        /**
         * With no last message yet, suggestions are fetched silently ten seconds later through
         * handler; otherwise AI-chat guide users get the guide and others get a silent fetch now.
         */
        suspend fun markedNewMatched(d: ChattingViewModel, time: Long) {
            val replyState = d.replyState
            if (replyState.value.lastMsg.isBlank()) {
                d.handler.sendEmptyMessageDelayed(0, 10000L)
            } else {
                if (d.GUIDE.state == GuideState.AI_CHAT) {
                    FlowUpdates.update(replyState) { it.copy(state = ReplyState.IDLE) }
                    d.setState(ChatAction.ShowGuide)
                } else {
                    val content = replyState.value.lastMsg
                    d.getReplySuggestions(content, true)
                }
            }
            // Runs in a new MainScope, so it outlives viewModelScope and is not cancelled when the
            // screen closes.
            MainScope().launch {
                d.chatViewState.value.targetUserInfo?.uid?.let { d.rongCloudBizRepo.markedNewMatched(it) }
            }
        }

        /**
         * Checks the translate charge, marks the message as translating in its expansion, calls
         * the translate service, then writes the final status and any text back under the "tran"
         * key.
         */
        suspend fun translate(d: ChattingViewModel, ti1: Message2, fromType: String, toType: String) {
            val balance = WalletDataCenter.balance
            val translateFree = BusinessUtils.isTranslateFree()
            val chatInfo = d.chatInfoStateFlow.value ?: ChatInfo()
            val userInfo = d.currentUser
            val isCommonUser = userInfo != null && !userInfo.isVip
            val chargeType = ChargeNotEnoughType.TRANSLATE

            // Only a non-null, non-VIP user is checked against translatePrice; with no current
            // user both checks are skipped.
            if (isCommonUser && balance < chatInfo.translatePrice && !translateFree) {
                d.setState(ChatAction.ShowChargeDialog(chargeType))
                return
            }
            val vipUser = d.currentUser
            // A VIP is charged only when the daily free quota is used up. Example: quota 0, price
            // 2, balance 1, no free mode gives the dialog.
            if (vipUser != null && vipUser.isVip && chatInfo.vipFreeTranslatePerDay <= 0 &&
                balance < chatInfo.translatePrice && !translateFree
            ) {
                d.setState(ChatAction.ShowChargeDialog(chargeType))
                return
            }

            // Without the peer's country language the function returns after the charge checks,
            // and the message is left as it was.
            val targetUser = d.chatViewState.value.targetUserInfo ?: return
            val country = targetUser.country ?: return
            val targetLanguage = country.lan ?: return
            val uID = currentLanguage()
            // Reuses any translation state already stored in the expansion, so earlier languages
            // are kept.
            val tran = Translated.TranslatedCodec.fromMap(ti1.expansion) ?: Translated()

            // Statuses are keyed by the reader's language, so each language has its own progress.
            tran.putStatus(uID, IMMsgTranslatedStatus.TRANSLATING)
            @Suppress("UNCHECKED_CAST") val updateExpansion = Translated.TranslatedCodec.toMap(ti1.expansion, tran) as Map<String, String>
            // The list shows the translating state before the network call so the row can render
            // it.
            d.updateMessageInList(
                ti1.copy(
                    msgContent = MessageContents.build(ti1.msgContent, updateExpansion),
                    expansion = updateExpansion
                )
            )
            val translation = d.rongCloudBizRepo.translate(
                targetLanguage,
                currentLanguage(),
                fromType,
                toType,
                d.targetId
            )
            if (translation is Success) {
                // The text is stored under the reader's language, next to any earlier ones.
                tran.translateMap[currentLanguage()] = translation.value.translatedText
                tran.putStatus(uID, IMMsgTranslatedStatus.TRANSLATED)
                // The JSON of the updated state is handed to the IM client with the message; its
                // callbacks are empty.
                d.rongCloud.clearMessages(ti1, JsonUtils.toJson(tran), {}, { _, _ -> })
                // A copy of the old expansion is used, so ti1 itself is not changed, and "tran"
                // holds the JSON of the state.
                val map = ti1.expansion?.toMutableMap()?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                map["tran"] = JsonUtils.toJson(tran)
                d.updateMessageInList(
                    ti1.copy(msgContent = MessageContents.build(ti1.msgContent, map), expansion = map)
                )
                val user = d.currentUser
                if (user != null && user.isVip) {
                    d.chatInfoStateFlow.value?.let {
                        // The held ChatInfo is changed in place, so chatInfoStateFlow does not
                        // emit; readers see the new quota only on their next read.
                        it.vipFreeTranslatePerDay -= 1
                    }
                }
            }
            if (translation is Failure) {
                // A cancellation writes nothing, so the list keeps the translating status set
                // above.
                when (val exp = translation.error) {
                    is NetException -> {
                        exp.message?.let {
                            d.postToast(it)
                        }
                        // A service error is stored both with the IM client and in the list.
                        tran.putStatus(uID, IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT)
                        d.rongCloud.clearMessages(ti1, JsonUtils.toJson(tran), {}, { _, _ -> })
                        val map = ti1.expansion?.toMutableMap()?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                        map["tran"] = JsonUtils.toJson(tran)
                        d.updateMessageInList(
                            ti1.copy(msgContent = MessageContents.build(ti1.msgContent, map), expansion = map)
                        )
                    }
                    is CancellationException -> {}
                    else -> {
                        exp.message?.let {
                            d.postToast(it)
                        }
                        // Other errors change only the list entry; nothing is passed to the IM
                        // client.
                        tran.putStatus(uID, IMMsgTranslatedStatus.TRANSLATE_FAILED_BY_NETWORK)
                        val map = ti1.expansion?.toMutableMap()?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                        map["tran"] = JsonUtils.toJson(tran)
                        d.updateMessageInList(
                            ti1.copy(msgContent = MessageContents.build(ti1.msgContent, map), expansion = map)
                        )
                    }
                }
            }

            // Same counter rule as canSend, so translations and sends share one refresh cycle.
            if (d.refreshCounter++ > 10) {
                WalletDataCenter.refreshBalanceWithoutRes()
                d.refreshCounter = 0
            }
        }

        /**
         * A failed fetch leaves the current free-chat info in place.
         */
        suspend fun getFreeChatCount(d: ChattingViewModel, uid: String) {
            val count = d.rongCloudBizRepo.getFreeChatInfo(uid)
            if (count is Success) {
                val chatCount = count.value
                FlowUpdates.update(d.chatViewState) { it.copy(freeChatInfo = chatCount) }
            }
        }

        /**
         * Sends the pending emoji once; it is cleared only after a send, so a blank emoji or a
         * failed check leaves it for a later call.
         */
        suspend fun autoSendEmoji(d: ChattingViewModel) {
            val state = d.chatViewState
            val emoji = state.value.emoji

            // This canSend call and the one inside sendText both raise refreshCounter.
            if (emoji == null || emoji.isBlank() || !d.canSend(SendMessageType.TEXT)) {
                return
            }

            ChatStatReporter.reportAutoSendEmoji(
                state.value.targetUserInfo?.uid ?: 0L,
                d.GUIDE.entrance()
            )

            // sendText may still return without sending when IM messaging is off, yet the emoji is
            // cleared below all the same.
            d.sendText(emoji)

            d.chatViewState.update {
                it.copy(emoji = null)
            }
        }

        /**
         * Appends the message at the end of the list, as the newest.
         */
        fun insertMessageToList(d: ChattingViewModel, ti1: Message2) {
            logger().info(TAG, "insertMessageToList: message = $ti1")
            // The list is read when the coroutine runs, so messages appended before that are kept.
            d.launchViewModel {
                d.messagesState.value = d.messagesState.value + ti1
            }
        }

        /**
         * Turns the callback history call into a suspend call: the result list on success, null on
         * error. If neither callback fires, the caller stays suspended until it is cancelled.
         */
        suspend fun getMessagesFromRemoteAndLocal(
            d: ChattingViewModel,
            targetId: String,
            type: ConversationType,
            time: Long
        ): List<Message2>? = suspendCancellableCoroutine { cont ->
            d.rongCloud.messageImpl.getHistoryMessages(
                targetId,
                type, null,
                time,
                { cont.resume(it) },
                { cont.resume(null) }
            )
        }

        /**
         * Sends a notice holding the retry text under "en", stamped with the failed message's send
         * time, rather than resending ti1.
         */
        fun sendRetry(d: ChattingViewModel, ti1: Message2) {
            val message = NoticeContent(mapOf("en" to resString(R.string.chat_retry_notice)))
            val sentTime = ti1.sentTimeMs
            d.rongCloud.sendMessage(d.targetId, d.conversationType, null, message, sentTime, true, null)
        }

        /**
         * Needs targetUserInfo, which ConversationOpen stores first; a failed profile fetch
         * changes nothing.
         */
        suspend fun getUserProfileInfo(d: ChattingViewModel) {
            val targetUser = d.chatViewState.value.targetUserInfo ?: return

            val userProfileInfo = d.userFriendRepo.getUserProfileInfo(targetUser.uid, null)
            if (userProfileInfo !is Success) {
                return
            }
            val profileInfo = userProfileInfo.value
            // The stored "expanded" conversation extra goes into state with the profile in one
            // update.
            val tag = d.rongCloud.conversationHelper.getConversationExtra(
                d.conversationType,
                d.targetId,
                "expanded"
            )
            FlowUpdates.update(d.chatViewState) { it.copy(targetUserProfileInfo = profileInfo, conversationExtra = tag) }
        }

        /**
         * Collects the "message_order" values of the given messages and reports them either to the
         * script manager or as a push status event.
         */
        fun reportUnreadMessages(d: ChattingViewModel, messageList: List<Message2>) {
            if (messageList.isEmpty()) return

            logger().info(TAG, "unreadMsgList >> $messageList")

            val messageOrders = ArrayList<String>()
            for (message in messageList) {
                val expansion = message.expansion
                logger().info(TAG, "msgContent: ${message.msgContent} >> expansion >> $expansion")
                // Messages without the key are skipped, so a list with no orders ends at the next
                // return.
                val messageOrder = expansion?.get("message_order")
                if (messageOrder != null) {
                    messageOrders.add(messageOrder)
                }
            }
            logger().info(TAG, "messageOrders >> $messageOrders")

            if (messageOrders.isEmpty()) return

            // With no monitored push, every order is reported singly to the script manager.
            val targetUserIdFromPush = d.monitorPushMsg?.parseEchoData()?.anchorId
            if (targetUserIdFromPush == null) {
                // not opened from a monitored push
                messageOrders.forEach { messageOrder ->
                    d.SCRIPT_MANAGER.reportMessageOrder(messageOrder)
                }
                return
            }
            val targetUser = d.chatViewState.value.targetUserInfo
            if (targetUser == null) {
                logger().info(TAG, "reportPushMsgStatus: targetUserId is not init")
                return
            }
            // Only a push about the open chat's peer is reported.
            if (targetUserIdFromPush != targetUser.uid) return

            // Orders that do not parse as Long are dropped. Example: ["12", "x"] gives [12].
            d.EVENT_DRIVEN.reportEvent(
                "report_push_msg_status",
                d.monitorPushMsg?.taskId,
                PushMsgStatus(1, d.targetId, messageOrders.mapNotNull { it.toLongOrNull() }),
                null,
                24
            )
        }

        /**
         * Called after each successful send; the count never goes below zero and the expiry is
         * kept.
         */
        fun lessChatCountOnce(d: ChattingViewModel) {
            val freeChatCount = d.chatViewState.value.freeChatInfo.num

            if (freeChatCount > 0) {
                FlowUpdates.update(d.chatViewState) {
                    it.copy(freeChatInfo = FreeChatInfo(freeChatCount - 1, it.freeChatInfo.expireAt))
                }
            }
        }

        /**
         * Only success sets isFollowed; failures change nothing and show no toast.
         */
        suspend fun followUser(d: ChattingViewModel) {
            val targetUser = d.chatViewState.value.targetUserInfo ?: return
            val result = d.relationRepo.follow(targetUser.uid)
            if (result is Success) {
                FlowUpdates.update(d.chatViewState) { it.copy(isFollowed = true) }
            }
        }

        /**
         * Success updates isBlocked, posts BlockChanged(true) and a block event with the uid; a
         * failure other than cancellation posts BlockChanged(false) and a toast.
         */
        suspend fun setBlock(d: ChattingViewModel, block: Boolean) {
            val targetUser = d.chatViewState.value.targetUserInfo ?: return
            val uid = targetUser.uid
            val result = if (block) {
                d.relationRepo.block(uid)
            } else {
                d.relationRepo.unblock(uid)
            }
            if (result is Success) {
                FlowUpdates.update(d.chatViewState) { it.copy(isBlocked = block) }
                // The flag means the call succeeded, not the new block value, which is in
                // isBlocked.
                d.setState(ChatAction.BlockChanged(true))
                // notify the conversation list
                RelationEvents.blockChanged.post(Pair(uid, block))
            }
            if (result is Failure && result.error !is CancellationException) {
                d.setState(ChatAction.BlockChanged(false))
            }
            ResultErrors.onFailure(result, { d.postToast(it) }, resString(R.string.common_network_error))
        }

        suspend fun switchProfileBarState(d: ChattingViewModel, expanded: Boolean) {
            if (expanded == d.chatViewState.value.profileExpanded) return

            val helper = d.rongCloud.conversationHelper
            // Collapsing sets the conversation tag and expanding removes it; getUserProfileInfo
            // reads this through the "expanded" extra.
            if (!expanded) {
                val set = helper.setConversationTag(d.conversationType, d.targetId)
                logger().info(TAG, "setConversationTag $set")
            } else {
                val remove = helper.removeConversationTag(d.conversationType, d.targetId)
                logger().info(TAG, "removeConversationTag $remove")
            }
            // State changes even when the tag call reports failure; the result is only logged.
            FlowUpdates.update(d.chatViewState) { it.copy(profileExpanded = expanded) }
        }

        /**
         * A plain launch in viewModelScope; it shows no loading indicator.
         */
        fun loadingScope(model: ChattingViewModel, block: suspend CoroutineScope.() -> Unit) {
            model.viewModelScope.launch(EmptyCoroutineContext) {
                block()
            }
        }
    }
}

/** Shows a failed result's error text through toast, or defaultText when it has none; a cancelled request shows nothing. */
private object ResultErrors {
    fun onFailure(result: app.paging.Result2<*>, toast: (String) -> Unit, defaultText: String) {
        if (result is Failure<*> && result.error !is CancellationException) {
            toast(result.error.message ?: defaultText)
        }
    }
}

/** Rebuilds a message's content with a new expansion; only text content carries one. */
private object MessageContents {
    /**
     * translate also sets the map as the message's expansion, so non-text messages still carry it
     * there.
     */
    fun build(content: app.im.model.MessageStatus, expansion: Map<String, String>): app.im.model.MessageStatus =
        (content as? TextContent)?.copy(expansion = expansion) ?: content
}
