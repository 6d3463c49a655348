/*
 * Turns rate-page intents into FeedbackRepository calls and posts the resulting RateState.
 * flowOfIntent picks a branch by intent type and starts a launchViewModel block that runs one
 * suspend helper. Each helper maps success to Success or Submitted and failure to Error through
 * the private to() extension, which hands the state to postState. Each result is then passed to
 * notifyError, aliased here as showToastOnFailure, with postToast and the common network-error
 * string.
 */
package com.next.feature.rate.viewmodel

import com.next.base.ui.framework.BaseViewModel
import app.paging.onFailure
import app.paging.onSuccess
import app.result.notifyError as showToastOnFailure
import appcontext.AppContextHolder.appContext
import com.next.lovey.R
import com.next.repository.repo.feedback.FeedbackRepository

class RateViewModel(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel<RateIntent, RateState>() {

    override fun flowOfIntent(intent: RateIntent) {
        // The parameter is already a RateIntent, so the cast always holds.
        when (val rateIntent = intent as RateIntent) {
            is RateIntent.Submit -> {
                // flowOfIntent is not a suspend function, so the suspend helpers can only be
                // called inside launchViewModel.
                launchViewModel {
                    sendFeedbackDes(rateIntent.feedback, rateIntent.description)
                }
            }

            is RateIntent.Rate -> {
                launchViewModel {
                    rate()
                }
            }
        }
    }

    private suspend fun rate() {
        feedbackRepository.rate(0)
            .onSuccess {
                RateState.Success(0).to()
            }
            .onFailure {
                RateState.Error.to()
            }
            .showToastOnFailure(this::postToast, appContext.getString(R.string.common_network_error))
    }

    private suspend fun sendFeedbackDes(feedback: String, description: String) {
        // The user's feedback and description go to the repository exactly as they arrive in the
        // intent.
        feedbackRepository.sendFeedbackDes(feedback, description)
            .onSuccess {
                RateState.Submitted.to()
            }
            .onFailure { RateState.Error.to() }
            .showToastOnFailure(this::postToast, appContext.getString(R.string.common_network_error))
    }

    /** Posts this state to the page. */
    private fun RateState.to() = postState(this)
}
