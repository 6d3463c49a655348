/*
 * Loads the anchor level description into a StateFlow that the screen observes. An Initial intent
 * launches init, which sets loading, asks AnchorRepo for the description, and on success copies
 * the description in and clears loading. A failure other than cancellation only clears loading.
 * The result is then passed to notifyError along with postToast and the common network error
 * string.
 */
package com.next.feature.anchor.level

import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.base.ui.framework.UiMarker
import com.next.repository.repo.user.AnchorRepo
import java.util.concurrent.CancellationException
import resource.resString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.paging.Failure
import app.paging.Success
import app.result.notifyError

class AnchorLevelViewModel(
    private val repo: AnchorRepo
) : BaseViewModel<Placeholder, UiMarker>() {
    //state
    private val state = MutableStateFlow(AnchorLevelInfo())
    val stateFlow = state.asStateFlow()
    override fun flowOfIntent(intent: Placeholder) {
        // Every intent must be a LevelBaseState, because the cast throws otherwise; intents other
        // than Initial do nothing.
        when (intent as LevelBaseState) {
            is LevelBaseState.Initial -> {
                launchViewModel {
                    init()
                }
            }

            else -> {}
        }
    }

    private suspend fun init() {
        state.update {
            it.copy(
                loading = true
            )
        }
        val result = repo.getAnchorLevelDescription()
        when (result) {
            is Success -> {
                state.update {
                    it.copy(
                        description = result.value.description,
                        loading = false
                    )
                }
            }

            is Failure -> {
                // On cancellation no state update is made, so loading keeps its current value.
                if (result.error !is CancellationException) {
                    state.update {
                        it.copy(
                            loading = false
                        )
                    }
                }
            }

            else -> {}
        }
        result.notifyError(::postToast, resString(com.next.lovey.R.string.common_network_error))
    }
}
