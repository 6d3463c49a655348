/*
 * Holds the chat screen's conversation list as a StateFlow and fills it from the IM SDK a page at
 * a time. Refresh reloads from the newest conversation and loadMore continues from lastSortTime.
 * Both pass their batch to notifyConversationsAndSupplyUserInfo, which pins the system row with
 * target id 10000 first, moves one other system row second, keeps each row's earlier user info and
 * removes repeated target ids. New target ids go through pendingUidEvents to the collector in the
 * first init, which fetches user infos in debounced batches. IM listeners registered in the second
 * init refetch single conversations, and onCleared passes them back to the client.
 */
package com.next.feature.chat.viewmodel

import app.im.callback.ImMessageListener
import app.im.callback.MessageChangeCallback
import app.im.callback.MessageListCallback
import app.im.callback.ConversationTypeCallback
import app.im.model.Conversation2
import app.im.model.Message2
import app.im.model.SdkError
import com.next.base.corelib.log.appLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.ConversationType
import com.next.base.im.core.model.NotificationStatus
import com.next.base.im.rongcloud.ConversationListCallback
import com.next.base.im.rongcloud.RongCloudFacade
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.lovey.R
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.user.UserInfoRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import io.rong.imlib.RongIMClient
import java.util.LinkedHashSet
import chat.action.ViewIntent
import chatsupport.SUPPORTED_CONVERSATION_TYPE_LIST
import flowsupport.stateFlowOf
import app.im.convert.ConversationTypeMapper

class ConversationListViewModel(
    private val userInfoRepo: UserInfoRepo,
    private val rongCloudBizRepo: RongCloudBizRepo
) : BaseViewModel<ViewIntent, UiMarker>() {
    /**
     * The shown rows; every write replaces the whole list, so collectors always see a consistent
     * snapshot.
     */
    private val _conversations = MutableStateFlow(emptyList<ConversationInfo>())
    val conversations: StateFlow<List<ConversationInfo>> = _conversations

    /**
     * Starts true so the screen shows the refreshing state before the first refresh finishes.
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing
    /**
     * isRefreshing and listState are both the same flow as refreshing.
     */
    val isRefreshing: StateFlow<Boolean> get() = refreshing
    val listState: StateFlow<Boolean> get() = refreshing

    private val _loadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = _loadingMore

    /**
     * Sent time of the last row of the latest page; loadMore asks for conversations older than
     * this, and it is only moved when a page is non-empty.
     */
    private var lastSortTime: Long = 0L
    private var hasMore = false

    private val _paidImUserIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Rows whose target id is in the paid set; it is recomputed when either flow changes and
     * starts empty.
     */
    val paidConversation = stateFlowOf(
        combine(conversations, _paidImUserIds) { list, paidIds ->
            list.filter { it.conversation.targetId in paidIds }
        },
        emptyList()
    )

    private val imClient: RongCloudFacade = IMClientManager.instance.rongClient

    // 使用 SharedFlow 收集 uid（支持多条消息）
    private val pendingUidEvents = MutableSharedFlow<String>()
    /**
     * Keeps ids in arrival order without duplicates, and holds them across batches until a user
     * list is fetched.
     */
    private val pendingUids = LinkedHashSet<String>()

    init {
        // Batch collect pending uids
        launchSafe {
            // Each id is added to the set before debounce, so ids that arrive within 500 ms end up
            // in one request. For example, A, B and C emitted 100 ms apart give a single fetch for
            // all three. collectLatest cancels a running fetch when a newer batch fires, but the
            // set still holds every id.
            pendingUidEvents
                .onEach { pendingUids.add(it) }
                .debounce(500)
                .collectLatest {
                    // Fills the rows' user infos for the pending ids; they stay pending when no list arrives.
                    val uids = pendingUids.mapNotNull { it.toLongOrNull() }
                    // A failed request gives null, so the ids remain pending and are retried with
                    // the next batch.
                    val users = if (uids.isEmpty()) null else userInfoRepo.getUserListWithImUids(uids, 1).getOrNull()
                    if (users != null) {
                        pendingUids.clear()
                        // Rows are matched by comparing the user's imUid with the row's target id;
                        // a row with no match keeps its current user info.
                        _conversations.value = _conversations.value.map { item ->
                            item.copy(userInfo = users.find { it?.imUid == item.conversation.targetId } ?: item.userInfo)
                        }
                    }
                }
        }
    }


    /**
     * Several intent kinds share an action. Deletion is not launched because the removal reports
     * back through a callback, and intents not listed are ignored.
     */
    override fun flowOfIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.Refresh -> launchSafe { refreshConversations() }
            is ViewIntent.Load -> launchSafe { loadMore() }
            is ViewIntent.Fetch -> launchSafe { getPaidImUserIdList() }
            is ViewIntent.Update -> launchSafe { getPaidImUserIdList() }
            is ViewIntent.Item -> launchSafe { refreshConversations() }
            is ViewIntent.Other -> launchSafe { loadMore() }
            is ViewIntent.DeleteConversation -> deleteConversation(intent.item)
            else -> {}
        }
    }

    private suspend fun refreshConversations() {
        _refreshing.value = true
        try {
            // Reloads at least as many rows as are shown, so a refresh after paging does not
            // shrink the list. With 45 rows the count is 45; with 7 rows it is 20.
            val loadCount = _conversations.value.size.takeIf { it >= PAGE_SIZE } ?: PAGE_SIZE
            val loadedConversations = loadConversations(loadCount, timestamp = 0)
            // null means the SDK reported an error; the list is left unchanged, and finally still
            // clears the flag.
            if (loadedConversations == null) {
                postToastResId(R.string.common_network_error)
                return
            }

            val infos = loadedConversations.map { ConversationInfo(it, null) }
            loadedConversations.lastOrNull()?.let { lastSortTime = it.sentTimeMs }

            // Passing no old rows rebuilds the list from this batch alone; user info still carries
            // over through the lookup in notifyConversationsAndSupplyUserInfo.
            notifyConversationsAndSupplyUserInfo(emptyList(), infos, prependBatch = true)
        } catch (e: Exception) {
            appLog.error(TAG, "Failed to refresh conversations", e)
            postToastResId(R.string.common_network_error)
        } finally {
            _refreshing.value = false
        }
    }

    private suspend fun getPaidImUserIdList() {
        val response = rongCloudBizRepo.getPaidImUserIdList().getOrNull()
        if (response != null) {
            // Ids are turned into strings so they compare with the target ids in paidConversation;
            // a failed call keeps the previous set.
            _paidImUserIds.update { response.list.map { it.toString() }.toSet() }
        }
    }

    private suspend fun loadMore() {
        _loadingMore.value = true
        try {
            val loadedConversations = loadConversations(PAGE_SIZE, lastSortTime)
            if (loadedConversations == null) {
                postToastResId(R.string.common_network_error)
                return
            }

            val infos = loadedConversations.map { ConversationInfo(it, null) }
            loadedConversations.lastOrNull()?.let { lastSortTime = it.sentTimeMs }

            // The page is appended after the current rows.
            notifyConversationsAndSupplyUserInfo(_conversations.value, infos, prependBatch = false)
        } catch (e: Exception) {
            appLog.error(TAG, "Failed to load more conversations", e)
            postToastResId(R.string.common_network_error)
        } finally {
            _loadingMore.value = false
        }
    }

    /**
     * Bridges the SDK callbacks to a suspend call. Success resumes with the list, or an empty list
     * when the SDK gives null. An error resumes with null, which callers show as a network error.
     * The isActive checks keep a late callback from resuming an ended continuation.
     */
    private suspend fun loadConversations(count: Int, timestamp: Long): List<Conversation2>? = suspendCancellableCoroutine { continuation ->
        val successCallback = { list: List<Conversation2>? ->
            if (continuation.isActive) {
                continuation.resume(list.orEmpty())
            }
        }
        val errorCallback = { _: SdkError? ->
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }

        // Only conversation types from SUPPORTED_CONVERSATION_TYPE_LIST are requested, passed as
        // varargs after the paging values.
        val targetTypes = SUPPORTED_CONVERSATION_TYPE_LIST.map { conversationType ->
            ConversationTypeMapper.toRongConversationType(conversationType)
        }

        RongIMClient.getInstance().getConversationListByPage(
            ConversationListCallback(
                timestamp,
                count,
                successCallback,
                errorCallback,
            ),
            timestamp,
            count,
            *targetTypes.toTypedArray(),
        )
    }

    /**
     * 通知会话并补充用户信息
     *
     * @param prependBatch true 表示当前是上一次加载的一批数据，需要插到列表头部，false 表示是上一页的数据，追加到尾部
     */
    private suspend fun notifyConversationsAndSupplyUserInfo(old: List<ConversationInfo>, new: List<ConversationInfo>?, prependBatch: Boolean) {
        val merged = ArrayList(old)
        new?.let { merged.addAll(if (prependBatch) 0 else merged.size, it) }
        // The pinned system row is built fresh on every merge, with no message and zero unread.
        val sys = Conversation2(
            targetId = "10000",
            type = ConversationType.SYSTEM,
            channelId = null,
            unreadMsgCount = 0,
            latestMessage = null,
            sentTimeMs = 0L,
            notificationStatus = NotificationStatus.NOTIFY,
        )
        // Puts an existing 10000 row at the top, or inserts the built one when none is listed; [A,
        // 10000, B] becomes [10000, A, B].
        placeConversation(merged, 0, ConversationInfo(sys, null)) { it.conversation.targetId == "10000" }
        // No item is given, so a second system row is only moved and never created; [10000, A, S,
        // B] becomes [10000, S, A, B].
        placeConversation(merged, 1, null) {
            it.conversation.type == ConversationType.SYSTEM && it.conversation.targetId != "10000"
        }

        val current = _conversations.value
        // If current rows repeat a target, associateBy keeps the last one.
        val aliasByTarget = current.associateBy { it.conversation.targetId }
        val merged2 = merged.map { conv ->
            val alias = aliasByTarget[conv.conversation.targetId]
            // The earlier row keeps its user info and takes the freshly loaded conversation.
            if (alias != null) alias.copy(conversation = conv.conversation) else conv
        }
        // distinctBy keeps the first copy, so a prepended update wins. With [10000, A, B] and B
        // prepended, the list goes to [B, 10000, A, B], then [10000, B, A, B], then [10000, B, A].
        _conversations.value = merged2.distinctBy { it.conversation.targetId }
        if (!new.isNullOrEmpty()) {
            appLog.info(TAG, "current pendingUid --> ${pendingUids.toList()}")
            val addedUids = new.map { it.conversation.targetId }
            // Every id in the batch is queued, including rows that already have user info. With no
            // replay or buffer, each emit waits until the collector in init takes it.
            pendingUidEvents.emitAll(addedUids.asFlow())
        }
    }

    /**
     * Drops a copy of [item]'s target that has no latest message when the target is listed more than once,
     * then moves the first entry matching [predicate] found at or after [index] to [index];
     * if there is none, inserts [item] there.
     */
    private fun placeConversation(
        list: ArrayList<ConversationInfo>,
        index: Int,
        item: ConversationInfo?,
        predicate: (ConversationInfo) -> Boolean
    ) {
        val sameTarget = list.filter { it.conversation.targetId == item?.conversation?.targetId }
        if (sameTarget.size > 1) {
            sameTarget.firstOrNull { it.conversation.latestMessage == null }?.let { list.remove(it) }
        }
        // indexOfFirst gives -1 when nothing matches, and takeIf turns that into null. A match
        // before index also becomes null, so item is inserted and distinctBy later keeps the
        // earlier copy.
        val foundIndex = list.indexOfFirst(predicate).takeIf { it >= index }
        if (foundIndex != null) {
            // The match is at or after index, so removing it first does not shift the insert
            // position.
            list.add(index, list.removeAt(foundIndex))
            return
        }
        if (item != null) {
            list.add(index, item)
        }
    }

    /**
     * Refetches the message's conversation and prepends it, so the row moves up to just below the
     * pinned rows. A null conversation or an error leaves the list unchanged.
     */
    private fun updateLatestMessage(model: ConversationListViewModel, message: Message2) {
        model.imClient.getConversation2(
            message.targetId,
            message.conversationType,
            { conversation ->
                if (conversation != null) {
                    // notifyConversationsAndSupplyUserInfo suspends, so it runs in a coroutine
                    // started from the SDK callback.
                    model.launchSafe {
                        model.notifyConversationsAndSupplyUserInfo(
                            model.conversations.value,
                            listOf(ConversationInfo(conversation, null)),
                            prependBatch = true
                        )
                    }
                }
            },
            { },
        )
    }

    private fun deleteConversation(item: ConversationInfo) {
        val conversation = item.conversation
        RongIMClient.getInstance().removeConversation(
            ConversationTypeMapper.toRongConversationType(conversation.type),
            conversation.targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    // The local list changes only after the SDK confirms, and every row with that
                    // target id is dropped.
                    _conversations.update { list -> list.filter { it.conversation.targetId != conversation.targetId } }
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    postToastResId(R.string.common_network_error)
                }
            }
        )
    }

    /**
     * Replaces the matching row's conversation in place without moving it; a row matches only when
     * both target id and type are equal.
     */
    private fun clearConversationUnreadCount(targetId: String, type: ConversationType) {
        imClient.getConversation2(
            targetId,
            type,
            { conversation ->
                if (conversation != null) {
                    _conversations.update { list ->
                        list.map {
                            // The type must match as well as the target id, so rows of another
                            // type with the same target id are left as they are.
                            if (it.conversation.targetId == targetId && it.conversation.type == type) {
                                it.copy(conversation = conversation)
                            } else {
                                it
                            }
                        }
                    }
                }
            },
            { },
        )
    }

    /**
     * Only inserted messages update the list; removals are ignored here.
     */
    private val conversationListener = object : MessageChangeCallback {

        override fun onMessageInserted(message: Message2) {
            updateLatestMessage(this@ConversationListViewModel, message)
        }

        override fun onMessageRemoved(message: Message2) {
        }
    }

    /**
     * Only a revoked message triggers a row update.
     */
    private val messageListener = object : ImMessageListener {

        override fun onMessageReceived(message: Message2) {
        }

        override fun onMessageRevoked(message: Message2) {
            updateLatestMessage(this@ConversationListViewModel, message = message)
        }

        override fun onMessageUpdated(message: Message2, error: SdkError) {
        }
    }

    /**
     * Only a deleted message triggers a row update.
     */
    private val unreadListener = object : MessageListCallback {

        override fun onMessagesLoaded(messages: List<Message2>) {
        }

        override fun onMessageDeleted(message: Message2) {
            updateLatestMessage(this@ConversationListViewModel, message = message)
        }
    }

    private val clearUnreadListener = ConversationTypeCallback { type, targetId ->
        clearConversationUnreadCount(targetId, type)
    }

    // After the listeners above exist: they keep the shown list up to date until the view model is cleared.
    init {
        imClient.recallMessage(conversationListener)
        imClient.setConnectionStatusListener(messageListener)
        imClient.messageImpl.insertListeners.add(unreadListener)
        imClient.addListener(clearUnreadListener)
    }

    /**
     * Passes the same four listener objects back to the client's removal calls.
     */
    override fun onCleared() {
        imClient.updateMessage(conversationListener)
        imClient.messageImpl.removeSendListener(messageListener)
        imClient.messageImpl.removeInsertListener(unreadListener)
        imClient.blacklistImpl.removeListener(clearUnreadListener)
    }

    /** Runs [block] in the view model's scope; a failure is logged, not thrown. */
    fun launchSafe(block: suspend CoroutineScope.() -> Unit) = viewModelLaunch {
        try {
            block()
        } catch (e: Exception) {
            appLog.error(TAG, "launchSafe failed", e)
        }
    }

    companion object {
        private const val TAG = "ChatListViewModel"
        /**
         * Page length for loadMore, and the minimum row count that a refresh requests.
         */
        private const val PAGE_SIZE = 20
    }

}
