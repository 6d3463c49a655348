/*
 * Handles a hang-up-and-redial intent: it shows the view, asks the invitation manager to hang up,
 * and in the callback waits, hides the view and re-initialises the same view model for a new call.
 * The new setup reuses the model's channel, invitation, timestamp and session values and takes
 * both views from the action.
 */
package com.next.feature.live.call.viewmodel

import app.ui.holder.CallAction
import app.ui.state.UiEvent
import com.next.feature.live.call.internal.MediaCallInvitationManager
import kotlinx.coroutines.delay

internal class FlowOfIntentHangUp(
    private val model: NewUserVideoCallViewModel,
    private val action: CallAction
) {
    fun run() {
        // Shown before the hang-up starts and hidden only inside the callback, so if the callback
        // never runs the view stays shown.
        model.postState(
            UiEvent.VisibilityChanged(
                true
            )
        )
        MediaCallInvitationManager.hangUp(
            isDoubleTalk = true,
            isSpecialGiftSend = true,
            callback = {
                model.launchViewModel {
                    // Give the hang-up a moment before the call is set up again
                    delay(1000)
                    model.postState(
                        UiEvent.VisibilityChanged(
                            false
                        )
                    )
                    // Read after the delay, so these hold whatever the model has at that moment,
                    // not at hang-up time.
                    val card = model.callResponse
                    val data = model.matchedCardFlow.value
                    // The action must be CallAction.HangUpAndCalling; any other action throws
                    // ClassCastException here.
                    val redial = action as CallAction.HangUpAndCalling
                    val view1 = redial.preview
                    val view2 = redial.playingview

                    model.init(
                        callResponse = card,
                        matchCard = data,
                        controlsPanel = view1,
                        callTips = view2,
                        channelType = model.channelType,
                        invitationType = model.invitationType,
                        timestamp = model.timestamp,
                        sessionId = model.sessionId
                    )
                }
            }
        )
    }
}
