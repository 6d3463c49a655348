/*
 * Tracks a star rating, its drag state and a feedback text, and turns them into submissions
 * through the feedback repository. UI events reach handleIntent, which only updates the private
 * state, except the close click, which can submit feedback. Observers started on the first
 * collection of uiState react to those changes: a low rating reveals the feedback input, and a
 * high rating submits once dragging stops. Every submission runs inside loadingScope, which posts
 * loading effects around it, and its result is posted as a success or error effect.
 */
package com.next.feature.rate

import androidx.lifecycle.viewModelScope
import app.resources.state.CommonUtils.createStateFlow
import paging.onFailure
import paging.onSuccess
import stateext.updateState
import com.next.base.ui.framework.BaseViewModel
import com.next.repository.repo.feedback.FeedbackRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 反馈打分相关的 ViewModel
 */

class RatingViewModel(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel<RatingEvent, RatingEffect>() {

    // 保证监听只注册一次
    private var isObserving = false

    /**
     * Only this class writes this flow; uiState is its read-only, shared view.
     */
    private val state = createStateFlow(RatingState())

    val uiState: StateFlow<RatingState> = state.onStart {
        // onStart runs again whenever WhileSubscribed restarts the upstream after the 5-second
        // timeout, so this flag keeps the two observers below from being launched twice in
        // viewModelScope.
        if (!isObserving) {
            // 监听rating的变化，处理showFeedbackInput的逻辑
            state
                .map { it.rating >= 0.1f && it.rating <= 3.0f }
                .distinctUntilChanged()
                .debounce(200)
                .onEach { showInput ->
                    state.updateState {
                        // Ratings from 0.1 to 3.0 inclusive count as low, so 3.0 shows the input
                        // and 0 or 3.5 hide it; the value must hold for 200 ms before it is
                        // applied.
                        it.copy(
                            isLowerRating = showInput,
                            showFeedbackInput = showInput
                        )
                    }
                }
                .launchIn(viewModelScope)

            // 监听评分与拖动状态，高分且停止拖动时提交评分
            state.map { it.rating }.distinctUntilChanged()
                .combine(state.map { it.isDragging }.distinctUntilChanged()){ a, b ->
                    a to b
                }
                .onEach { (rating, isDragging) ->
                    if (rating >= 4 && !isDragging) {
                        // combine emits when either value changes, so dragging to 4.5 submits only
                        // once isDragging turns false; ratings above 3.0 and below 4 trigger
                        // nothing.
                        loadingScope(viewModelScope) {
                            submitRating(rating)
                        }
                    }
                }
                .launchIn(viewModelScope)
            isObserving = true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RatingState())

    override fun handleIntent(event: RatingEvent) {
        when (event) {
            // 事件意图处理
            is RatingEvent.OnRatingChange -> state.updateState { it.copy(rating = event.rating) }
            is RatingEvent.OnFeedbackDescriptionChange -> state.updateState { it.copy(feedbackDescription = event.feedbackDescription) }
            is RatingEvent.OnDragging -> state.updateState { it.copy(isDragging = event.isDragging) }
            RatingEvent.OnCancelClick -> Unit
            RatingEvent.OnLikeClick -> {
                state.updateState { it.copy(willingToRate = true) }
            }

            RatingEvent.OnCloseClick -> {
                // Feedback is sent on close only for a low rating, using the rating and text held
                // at that moment.
                if (state.value.isLowerRating) {
                    loadingScope(viewModelScope) {
                        submitFeedback(
                            rating = state.value.rating,
                            feedback = state.value.feedbackDescription
                        )
                    }
                }
            }
        }
    }

    /**
     * Brackets the block with loading on and off effects in a new coroutine; the off effect is
     * posted only after the block returns.
     */
    private fun loadingScope(vmScope: CoroutineScope, suspendBlock: suspend CoroutineScope.() -> Unit) {
        vmScope.launch(EmptyCoroutineContext) {
            postState(RatingEffect.ShowLoading(true))
            suspendBlock()
            postState(RatingEffect.ShowLoading(false))
        }
    }

    private suspend fun submitFeedback(rating: Float, feedback: String) {
        // roundToInt turns 2.6 into 3, giving "[★★★☆☆]" ahead of the feedback text.
        val iRating = rating.roundToInt()
        val starCount = "★".repeat(iRating.coerceIn(0, 5))
        val emptyStarCount = "☆".repeat((5 - iRating).coerceAtLeast(0))

        val description = StringBuilder()
            .append("[")
            .append(starCount)
            .append(emptyStarCount)
            .append("]")
            .append(feedback)
            .toString()

        feedbackRepository.submitFeedback(
            description = description,
            contact = "",
            type = 4,
            images = ""
        ).onSuccess {
            // The false flag marks the feedback path, and submitRating posts true.
            postState(RatingEffect.RatingSuccessful(false))
        }.onFailure { error ->
            if (error !is CancellationException) {
                // Cancellation from a cleared scope is not shown as an error.
                postState(RatingEffect.ErrorCatch { error })
            }
        }
    }

    private suspend fun submitRating(rating: Float) {
        val iRating = rating.roundToInt()

        // The rounded rating is sent, so 4.5 becomes 5.
        feedbackRepository.getFeedbackDetail(iRating)
            .onSuccess {
                postState(RatingEffect.RatingSuccessful(true))
            }.onFailure { error ->
                if (error !is CancellationException) {
                    postState(RatingEffect.ErrorCatch { error })
                }
            }
    }

}
