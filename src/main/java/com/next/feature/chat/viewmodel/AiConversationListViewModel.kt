/*
 * Holds the AI-clone conversation list as state flows that the page observes, and turns list
 * intents into IM and user-repo calls. A refresh or a load-more first fetches a page of private
 * conversations from the RongIM client, with its callback bridged into a coroutine. It then looks
 * up the peers' user info by IM uid and merges the rows into the list, keyed by target id.
 * lastSortTime is the cursor shared between loads: each load stores the sent time of its last row,
 * and the next load-more starts from it. A delete goes straight to the IM client and drops the row
 * only after the client reports success.
 */
package com.next.feature.chat.viewmodel

import action.AiConversationListAction
import app.im.convert.ConversationTypeMapper
import app.im.model.Conversation2
import app.im.model.SdkError
import com.next.base.corelib.log.appLog
import com.next.base.im.core.model.ConversationType
import com.next.base.im.rongcloud.ConversationListCallback
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.lovey.R
import com.next.repository.repo.user.UserInfoRepo
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The AI-clone conversation list of the message tab: private conversations, paged by sent time. */
class AiConversationListViewModel(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel<AiConversationListAction, UiMarker>() {
    private val _hasAiClone = MutableStateFlow(false)
    val hasAiClone: StateFlow<Boolean> = _hasAiClone

    private val _conversations = MutableStateFlow(emptyList<ConversationInfo>())
    val conversations: StateFlow<List<ConversationInfo>> = _conversations

    /**
     * Starts true, so the page shows loading until the first load finishes.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore

    /**
     * The cursor for load-more. A refresh passes 0 instead of this value.
     */
    private var lastSortTime = 0L

    override fun flowOfIntent(intent: AiConversationListAction) {
        when (intent) {
            is AiConversationListAction.Refresh -> viewModelLaunch { load(refresh = true) }
            is AiConversationListAction.LoadMore -> viewModelLaunch { load(refresh = false) }
            is AiConversationListAction.Delete -> delete(intent.item)
            // A visible page with a known clone shows fresh conversations.
            is AiConversationListAction.Visible -> if (_hasAiClone.value) viewModelLaunch { load(refresh = true) }
            // Nothing in the app reports a clone yet (its create button has no action), so the state stays as it is.
            is AiConversationListAction.CheckClone -> {}
        }
    }

    private suspend fun load(refresh: Boolean) {
        // Only one of the two flags is raised, but the finally block clears both.
        if (refresh) _isLoading.value = true else _isLoadingMore.value = true
        try {
            val loaded = loadConversations(if (refresh) 0L else lastSortTime)
            // A null result means the IM callback reported an error. The return still runs the
            // finally block, so the loading flags clear while the list and cursor stay as they
            // were.
            if (loaded == null) {
                postToastResId(R.string.common_network_error)
                return
            }
            // An empty page leaves lastSortTime unchanged.
            loaded.lastOrNull()?.let { lastSortTime = it.sentTimeMs }
            // Target ids that do not parse as numbers are left out of the user lookup; their rows
            // still appear, with null user info.
            val imUids = loaded.mapNotNull { it.targetId.toLongOrNull() }
            // The lookup is skipped when no id parses, and a failed Result becomes an empty list
            // rather than an error.
            val users = if (imUids.isEmpty()) emptyList() else userInfoRepo.getUserListWithImUids(imUids, 1).getOrNull().orEmpty()
            // Each conversation gets the first user whose imUid equals its target id. The list may
            // contain null entries, hence the safe call.
            val infos = loaded.map { conv -> ConversationInfo(conv, users.firstOrNull { it?.imUid == conv.targetId }) }
            val merged = if (refresh) infos else _conversations.value + infos
            // Example: the list holds A and B, and a load-more returns B and C. The merge A, B, B,
            // C becomes A, B, C, and distinctBy keeps the first B, the one already in the list.
            _conversations.value = merged.distinctBy { it.conversation.targetId }
        } catch (e: Exception) {
            // Any other exception, including one from the user lookup, ends in the same
            // network-error toast.
            appLog.error(TAG, "Failed to load ai conversations", e)
            postToastResId(R.string.common_network_error)
        } finally {
            _isLoading.value = false
            _isLoadingMore.value = false
        }
    }

    /**
     * A success resumes with the page, or an empty list when the page is null; an error resumes
     * with null. The isActive checks keep a cancelled continuation from being resumed. The
     * timestamp and PAGE_SIZE are passed both to the callback wrapper and to the call.
     */
    private suspend fun loadConversations(timestamp: Long): List<Conversation2>? = suspendCancellableCoroutine { continuation ->
        RongIMClient.getInstance().getConversationListByPage(
            ConversationListCallback(
                timestamp,
                PAGE_SIZE,
                { list: List<Conversation2>? -> if (continuation.isActive) continuation.resume(list.orEmpty()) },
                { _: SdkError? -> if (continuation.isActive) continuation.resume(null) },
            ),
            timestamp,
            PAGE_SIZE,
            ConversationTypeMapper.toRongConversationType(ConversationType.PRIVATE),
        )
    }

    /**
     * The row stays in the list until onSuccess; an error only shows a toast.
     */
    private fun delete(item: ConversationInfo) {
        val conversation = item.conversation
        RongIMClient.getInstance().removeConversation(
            ConversationTypeMapper.toRongConversationType(conversation.type),
            conversation.targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    // Filters on targetId, the same key the merge in load deduplicates on.
                    _conversations.value = _conversations.value.filter { it.conversation.targetId != conversation.targetId }
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    postToastResId(R.string.common_network_error)
                }
            }
        )
    }

    companion object {
        private const val TAG = "AiConversationListViewModel"
        /**
         * The number of conversations requested per page.
         */
        private const val PAGE_SIZE = 20
    }
}
