package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction
import app.ui.state.UiEvent
import com.next.feature.live.call.internal.MediaCallInvitationManager
import kotlinx.coroutines.delay

/**
 * Hangs up the current call, then re-initialises the same view model as a redial, reusing its
 * card, channel, invitation type and session.
 */
internal class FlowOfIntentHangUp(
    private val model: NewUserVideoCallViewModel,
    private val action: CallAction
) {
    fun run() {
        // The loading state stays on until the local hang-up callback has run and its one-second
        // delay has passed.
        model.postState(
            UiEvent.Loading(
                true
            )
        )
        MediaCallInvitationManager.hangUp(
            notify = true,
            isFixedFail = true,
            local = {
                model.launchViewModel {
                    // Give the hang-up a moment before the call is set up again
                    delay(1000)
                    model.postState(
                        UiEvent.Loading(
                            false
                        )
                    )
                    val card = model.callResponse
                    val data = model.matchedCardFlow.value
                    // The action must be CallAction.Redial; any other action throws
                    // ClassCastException here.
                    val redial = action as CallAction.Redial
                    val view1 = redial.preview
                    val view2 = redial.playingView

                    model.init(
                        call = card,
                        data = data,
                        preview = view1,
                        peerView = view2,
                        channel = model.channelType,
                        type = model.invitationType,
                        fromUid = model.timestamp,
                        roomId = model.sessionId
                    )
                }
            }
        )
    }
}
