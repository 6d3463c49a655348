/*
 * Backs a stream of matched-user cards: it loads and pages cards, and handles follow and
 * conversation-unlock actions. handleIntent turns each ChatAction into a coroutine that calls one
 * private handler. Every handler writes its results into the shared card list and follow-state
 * flows, or posts a ChatResult. refresh and loadMore both go through requestMatchCardList, which
 * updates the single matchCardPage cursor on success, so a refresh also resets where the next
 * loadMore continues from.
 */
package com.next.feature.main.stream.viewmodel

import app.beauty.AppUtils
import app.paging.Failure
import app.paging.Page
import app.paging.PagedResponse
import app.paging.Success
import app.ui.matched.MatchedCardList
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.main.stream.ChatAction
import com.next.feature.main.stream.ChatResult
import com.next.feature.main.stream.StreamViewState
import com.next.lovey.R
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.config.ConfigRepository
import com.next.repository.repo.im.RongCloudBizRepo
import com.next.repository.repo.mainpager.MainPagerRepository
import com.next.repository.repo.relation.RelationRepository
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StreamViewModel(
    private val mainPagerRepo: MainPagerRepository,
    private val rongCloudRepo: RongCloudBizRepo,
    private val configRepo: ConfigRepository,
    private val relationRepo: RelationRepository
) : BaseViewModel<Placeholder, ChatResult>() {
    /**
     * Shared paging cursor. Only the success branch of requestMatchCardList writes it, whichever
     * Page was passed in.
     */
    private val matchCardPage = Page()
    private val pageSize = 10

    private val _isRefreshing = MutableStateFlow(false)
    /**
     * True while a refresh is running. refresh reads it to drop overlapping calls.
     */
    val refreshingState: StateFlow<Boolean> = _isRefreshing

    /**
     * Same guard as the refreshing flag, but for loadMore. It is not exposed.
     */
    private val _isLoadingMore = MutableStateFlow(false)

    private val _cardsState = MutableStateFlow<List<MatchedCard>>(emptyList())
    val cardsFlow: StateFlow<List<MatchedCard>> = _cardsState


    private val _followState = MutableStateFlow(StreamViewState(0))
    val followStateFlow = _followState.asStateFlow()


    val chatInfoStateFlow by lazy { AppConfigHelper.observeImConfig() }

    override fun handleIntent(intent: Placeholder) {
        // The intent is cast without a check, so anything that is not a ChatAction throws here.
        when (val action = intent as ChatAction) {
            is ChatAction.Refresh -> launchViewModel {
                refresh()
            }


            is ChatAction.Dismiss -> launchViewModel {
                loadMore()
            }

            is ChatAction.ConfirmChat ->
                launchViewModel {
                    unlockConversation(action.userId)
                }

            is ChatAction.FollowUser ->
                launchViewModel {
                    followUser(action.userId, action.onSuccess)
                }

            is ChatAction.Chat ->
                launchViewModel {
                    val chatResult = ChatResult.CanChat(action.userInfo)
                    postState(chatResult)
                }

            ChatAction.Retry ->
                launchViewModel {
                    // Keeps the follow count and animation flag. It passes true in the third
                    // position, which followUser fills from firstFollow.
                    _followState.update { oldState ->
                        StreamViewState(
                            oldState.availableFollowNum,
                            oldState.playFollowAnim,
                            true
                        )
                    }
                }
        }
    }


    private suspend fun refresh() {
        if (_isRefreshing.value) return
        _isRefreshing.value = true

        // A new Page sends its default session, so the request starts from the first page. If it
        // fails, the current cards stay.
        requestMatchCardList(Page())?.let { newData ->
            _cardsState.value = newData
        }

        _isRefreshing.value = false
    }

    private suspend fun followUser(userId: Long, onSuccess: () -> Unit) {
        // Following is allowed for the first follow or while quota remains
        if (_followState.value.firstFollow || _followState.value.availableFollowNum > 0) {
            // The Int in a Success becomes the new available follow count. For example, a Success
            // of 3 gives availableFollowNum 3.
            val result = relationRepo.getFollowCount(
                userId
            )

            if (result is Success<Int>) {
                _followState.update {
                    // Stores the returned count, turns the follow animation on and clears the
                    // first-follow state. After this, a follow with a count of 0 goes to the else
                    // branch.
                    StreamViewState(
                        result.value.toLong(),
                        true,
                        false
                    )
                }
                val currentCards = transformCardsByUserId(_cardsState.value, userId) { it ->
                    it.copy(isFollowed = true)
                }
                _cardsState.value = currentCards
                // The delays keep the animation flag set for 400 ms before onSuccess runs, then
                // 550 ms more before it is cleared.
                delay(400)
                onSuccess()
                delay(550)

                _followState.update { lastFollowState ->
                    StreamViewState(
                        lastFollowState.availableFollowNum,
                        false,
                        lastFollowState.firstFollow
                    )
                }

            }


            // This runs for every result, success or failure, with the common network-error text.
            AppUtils.notifyError(
                result,
                ::postToast,
                resString(R.string.common_network_error)
            )
        } else {
            // Reached when this is not the first follow and no quota remains.
            postState(ChatResult.Loading)
        }
    }

    private fun transformCardsByUserId(
        currentCards: List<MatchedCard>,
        userId: Long,
        transformBlock: ((MatchedCard) -> MatchedCard)
    ): ArrayList<MatchedCard> {
        // Every card with a matching uid is transformed, including duplicates. A new ArrayList is
        // returned, so the StateFlow receives a new value instead of a list mutated in place.
        return ArrayList(currentCards.map { it ->
            if (it.uid == userId) {
                transformBlock(it)
            } else {
                it
            }
        })
    }

    private suspend fun unlockConversation(userId: Long) {
        val result = rongCloudRepo.unlockConversation(userId)
        if (result is Success<Unit>) {
            val currentCards = transformCardsByUserId(_cardsState.value, userId) {
                it.copy(isMatched = true)
            }
            // Uses the first card with this uid. If no card matches, no success result is posted.
            val userInfo = currentCards.find { card -> card.uid == userId }?.toUserInfo()
            _cardsState.value = currentCards
            userInfo?.let { info ->
                postState(ChatResult.UnlockConversationResult(true, info))
            }
        }

        if (result is Failure<*>) {
            // Only network failures post a failed unlock result. Other failures post nothing here.
            if (result.error is NetException){
                postState(ChatResult.UnlockConversationResult(false, null))
            }
        }

        AppUtils.notifyError(result, ::postToast, resString(R.string.common_network_error))
    }


    private suspend fun loadMore() {
        if (_isLoadingMore.value) return
        _isLoadingMore.value = true

        // When the cursor reports no more pages, the flag is cleared before returning so later
        // calls are not blocked.
        if (!matchCardPage.hasMore) {

            _isLoadingMore.value = false

            return
        }

        // New cards are put in front of the existing ones, not appended after them.
        requestMatchCardList(matchCardPage)?.let { newData ->
            _cardsState.value = newData + _cardsState.value
        }


        _isLoadingMore.value = false
    }

    private suspend fun requestMatchCardList(page: Page): List<MatchedCard>? {
        val result = mainPagerRepo.requestPage(size = pageSize, nextCursor = page.session)
        return when (result) {
            is Failure<MatchedCardList> -> {
                // The value of this inner when is discarded. It is used only to post ErrorFailure
                // for errors that are neither cancellation nor network errors.
                when (result.error) {
                    is CancellationException, is NetException -> null

                    else -> {
                        postState(ChatResult.ErrorFailure(result.error))
                        null
                    }
                }

                // Network errors get a toast instead of an ErrorFailure state.
                if (result.error is NetException) {
                    postToastResId(message = R.string.common_network_error)
                }

                null
            }

            is Success<MatchedCardList> -> {
                val response = result.value
                // Copies the response's cursor, more-pages flag, page size and total into the
                // shared cursor.
                matchCardPage.let {
                    it.session = response.nextPageId
                    it.hasMore = response.hasMore
                    it.limit = response.pageSize
                    it.total = response.total
                }
                response.content
            }
            else -> null
        }
    }

}
