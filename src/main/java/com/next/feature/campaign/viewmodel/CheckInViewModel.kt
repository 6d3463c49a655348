/*
 * Turns a CheckIn intent into a repository call and posts a success or failure state that carries
 * the same check-in info. flowOfIntent launches the work in the view model; checkIn maps the
 * result. A NetException keeps its own reason and message, other errors get an empty reason and
 * the generic network-error text, and cancellation posts nothing.
 */
package com.next.feature.campaign.viewmodel

import app.beauty.AppUtils
import app.event.CheckInEvent
import app.paging.onFailure
import app.paging.onSuccess
import app.state.CheckInState
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.Placeholder
import com.next.data.model.event.CheckInInfo
import com.next.lovey.R
import com.next.repository.repo.event.EventRepository
import java.util.concurrent.CancellationException

class CheckInViewModel(
    val repository: EventRepository
) : BaseViewModel<Placeholder, CheckInState>() {

    /**
     * 签到
     */
    private suspend fun checkIn(info: CheckInInfo) {
        // Only the info's day goes to the repository, and the returned value is not read: success
        // or failure alone decides which state is posted.
        repository.isEventEnabled(info.day)
            .onSuccess {
                postState(CheckInState.CheckInSuccess(info))
            }
            .onFailure { t ->
                if (t is NetException) {
                    postState(CheckInState.CheckInFailed(info, t.reason, t.message))
                } else if (t !is CancellationException) {
                    // Any other failure (no connection, a reply that does not parse) fails the
                    // check-in too, with the network error as its message.
                    postState(CheckInState.CheckInFailed(info, "", AppUtils.getString(R.string.common_network_error)))
                }
            }
    }

    override fun flowOfIntent(intent: Placeholder) {
        val processor = intent.assumeAs<CheckInEvent>()
        when (processor) {
            is CheckInEvent.CheckIn -> {
                launchViewModel {
                    checkIn(processor.checkInInfo)
                }
            }
        }
    }

}
