/*
 * Keeps the video card list handed in by Init and, on ReceiveOLVideoCard, checks the card id with
 * the repository, then posts a success that carries that list or a failure. Each intent runs in
 * its own launched coroutine, wrapped between LoadingState(true) and LoadingState(false). Init has
 * to come before a receive, because a success is posted only once videoCard is set.
 */
package com.next.feature.campaign.viewmodel

import app.beauty.AppUtils
import app.event.OLVideoCardEvent
import app.paging.onFailure
import app.paging.onSuccess
import app.result.notifyError
import app.reward.OLVideoCardInfo
import app.reward.VideoCardInfos
import app.state.OLVideoCardState
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.lovey.R
import com.next.repository.repo.event.EventRepository
import java.util.concurrent.CancellationException

class LimitedTimeMissionViewModel(
    val repository: EventRepository,
) : BaseViewModel<Placeholder, OLVideoCardState>() {

    /**
     * Stays null until Init stores a list; a successful receive before then posts no state at all.
     */
    var videoCard: VideoCardInfos? = null

    private suspend fun receiveOLVideoCardMission(mission: OLVideoCardInfo) {
        repository.checkJoined(mission.cardId)
            .onSuccess {
                videoCard?.let {
                    postState(OLVideoCardState.ReceiveOLVideoCardSuccess(mission, it))
                }
            }.onFailure {
                if(it !is CancellationException) {
                    // A cancelled call posts no failure state; postToast and the network-error
                    // string are passed to notifyError after both handlers.
                    postState(OLVideoCardState.ReceiveOLVideoCardFailure(mission, it))
                }
            }.notifyError(::postToast, AppUtils.getString(R.string.common_network_error))
    }

    override fun flowOfIntent(intent: Placeholder) {
        val processor = intent.assumeAs<OLVideoCardEvent>()
        when(processor) {
            is OLVideoCardEvent.Init -> {
                launchViewModel {
                    postState(OLVideoCardState.LoadingState(true))
                    videoCard = processor.olVideoCardInfos
                    postState(OLVideoCardState.LoadingState(false))
                }
            }

            is OLVideoCardEvent.ReceiveOLVideoCard -> {
                launchViewModel {
                    postState(OLVideoCardState.LoadingState(true))
                    receiveOLVideoCardMission(processor.olVideoCardInfo)
                    postState(OLVideoCardState.LoadingState(false))
                }
            }

        }
    }
}
