/*
 * Drives a swipe card deck by loading pages of matched cards from the pager repository and
 * exposing the cards, paging status, loading flag and floating-event selection as state flows.
 * Paging is cursor based: refresh clears the cursor and replaces the list, getNextPage sends the
 * stored cursor and appends, and both store the returned cursor and hasMore flag before posting a
 * success or failure state. handleIntent maps each SwipeAction to a coroutine, and most actions
 * route into these two loaders. The loading flag has two writers: the user-update collector
 * started in init and the Reset action.
 */
package com.next.feature.main.swipe.viewmodel

import androidx.lifecycle.viewModelScope
import app.paging.Failure
import app.paging.Success
import app.resources.state.CommonUtils
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.data.event.publish.EventFlows
import com.next.data.model.mainpage.MatchedCard
import app.reward.FloatingEvent
import com.next.feature.main.swipe.SwipeAction
import com.next.feature.main.swipe.SwipeState
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.event.EventRepository
import com.next.repository.repo.mainpager.MainPagerRepository
import com.next.repository.repo.relation.RelationRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SwipeCardViewModel(
    private val pagerRepo: MainPagerRepository,
    private val relationRepo: RelationRepository,
    private val eventRepo: EventRepository
) : BaseViewModel<SwipeAction, SwipeState>() {

    /**
     * Incremented when followUser fails with a NetException; each successful page load sets it
     * back to zero.
     */
    private var retryCount = 0L
    /**
     * A null cursor asks for the first page; each successful response replaces it with that page's
     * nextPageId.
     */
    private var nextCursor: String? = null
    private val pageSize = 10
    private val _hasMore: MutableStateFlow<Boolean> = CommonUtils.createStateFlow(true)
    val hasMoreFlow = _hasMore
    private val _cards: MutableStateFlow<List<MatchedCard>> = CommonUtils.createStateFlow(ArrayList())
    val cardsFlow = _cards
    private val loading: MutableStateFlow<Boolean> = CommonUtils.createStateFlow(false)
    val loadingFlow = loading
    private val _selection: MutableStateFlow<List<FloatingEvent>> = CommonUtils.createStateFlow(emptyList())
    val selectionFlow = _selection.asStateFlow()

    /** Right swipes still allowed: unlimited while the user is premium, none for the others. */
    var remainingSwipeCount = 0
        get() = if (AccountCenterHolder.accountCenter.getUserInfo()?.isPremium == true) Int.MAX_VALUE else field

    init {
        // Keep the loading flag in step with the latest user update
        viewModelScope.launch {
            EventFlows.User.userUpdate.collectLatest {
                loading.value = it.generating
            }
        }
    }

    /**
     * The cursor is cleared before the request so the first page is fetched, and on success the
     * card list is replaced rather than extended. A CancellationException failure posts no
     * RefreshFailure.
     */
    suspend fun refresh() {
        nextCursor = null
        val result = pagerRepo.requestPage(size = pageSize, nextCursor = nextCursor)
        if (result is Success) {
            with(result.value) {
                _hasMore.value = hasMore
                retryCount = 0L
                this@SwipeCardViewModel.nextCursor = nextPageId
                launchViewModel {
                    // Copying content gives the flow its own list instance, separate from the
                    // response object.
                    _cards.value = ArrayList(content)
                    postState(SwipeState.RefreshSuccess(content))
                }
            }
        }
        if (result is Failure) {
            if (result.error !is CancellationException) {
                postState(SwipeState.RefreshFailure(result.error))
            }
        }
    }

    /**
     * Only a NetException failure changes state, by bumping retryCount; a success or any other
     * error leaves everything unchanged.
     */
    suspend fun followUser(userId: Long) {
        val result = relationRepo.getFollowCount(userId)
        if (result is Failure) {
            when (result.error) {
                is NetException -> {
                    retryCount++
                }
            }
        }
    }
    /**
     * If no refresh has run yet, the cursor is still null, so this requests the first page and
     * appends it to whatever cards are present.
     */
    suspend fun getNextPage() {
        val result = pagerRepo.requestPage(size = pageSize, nextCursor = nextCursor)
        if (result is Success) {
            with(result.value) {
                _hasMore.value = hasMore
                retryCount = 0L
                this@SwipeCardViewModel.nextCursor = nextPageId
                launchViewModel {
                    // A new list is built rather than adding to the current one, because StateFlow
                    // skips values equal to the current one. An in-place add would leave the same
                    // reference and emit nothing. For example, 10 cards plus a 10-card page emit a
                    // new 20-card list.
                    _cards.value = ArrayList(_cards.value).let { cards ->
                        cards.addAll(content)
                        cards
                    }
                    postState(SwipeState.GetNextPageSuccess(content))
                }
            }
        }
        if (result is Failure) {
            if (result.error !is CancellationException) {
                postState(SwipeState.GetNextPageFailure(result.error))
            }
        }
    }

    override fun handleIntent(intent: SwipeAction) {
        when (intent) {
            is SwipeAction.Like -> {
                launchViewModel {
                    refresh()
                }
            }

            is SwipeAction.Skip -> {
                launchViewModel {
                    getNextPage()
                }
            }

            is SwipeAction.Dismiss -> {
                // LoadingState false is posted once getNextPage returns, whether the page loaded
                // or failed, because failures come back as a Failure result instead of being
                // thrown.
                viewModelScope.launch(EmptyCoroutineContext) {
                    postState(SwipeState.LoadingState(true))
                    getNextPage()
                    postState(SwipeState.LoadingState(false))
                }
            }

            is SwipeAction.UnFollowUser -> {
                launchViewModel {
                    relationRepo.isFollowing(0L)
                }
            }
            is SwipeAction.FollowUser -> {
                launchViewModel {
                    followUser(intent.userId)
                }
            }
            is SwipeAction.Reset -> {
                launchViewModel {
                    loading.value = false
                }
            }
            is SwipeAction.DeleteMatchCard -> {
                launchViewModel {
                    _cards.value.let {
                        // The front card sits at index 0, so [A, B, C] becomes [B, C]. The
                        // emptiness check keeps removeAt from throwing on an empty deck.
                        if (it.isNotEmpty()) {
                            _cards.value = ArrayList(it).apply { removeAt(0) }
                        }
                    }
                }
            }
            is SwipeAction.UpdateFloatingEvents -> {
                launchViewModel {
                    // HasFloatingEvents brings no list, so the account events' floating list is reloaded.
                    _selection.value = intent.floatingEvents
                        ?: (eventRepo.getAccountEvents() as? Success)?.value?.floatingList ?: emptyList()
                }
            }
        }
    }
}
