package com.next.feature.rate.viewmodel

import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.IUiIntent
import com.next.lovey.R
import com.next.repository.repo.feedback.FeedbackRepository

/**
 * Turns rate and submit intents into RateState updates through FeedbackRepository.
 */
class RateViewModel(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel() {

    override fun flowOfIntent(intent: IUiIntent) {
        // Any intent that is not a RateIntent throws ClassCastException here.
        when (val rateIntent = intent as RateIntent) {
            is RateIntent.Submit -> {
                launchUi {
                    sendFeedbackDes(rateIntent.feedback, rateIntent.description)
                }
            }

            is RateIntent.Rate -> {
                launchUi {
                    rate()
                }
            }
        }
    }

    private suspend fun rate() {
        // The rating is always sent as 0, and Success always carries 0.
        feedbackRepository.rate(0)
            .onSuccess {
                RateState.Success(0).to()
            }
            .onFailure {
                RateState.Error.to()
            }
            .showToastOnFailure(this::postToast, appContext.getString(R.string.common_network_error))
    }

    /**
     * On failure the state becomes Error before the network-error toast is posted.
     */
    private suspend fun sendFeedbackDes(feedback: String, description: String) {
        feedbackRepository.sendFeedbackDes(feedback, description)
            .onSuccess {
                RateState.Submitted.to()
            }
            .onFailure { RateState.Error.to() }
            .showToastOnFailure(this::postToast, appContext.getString(R.string.common_network_error))
    }
}
