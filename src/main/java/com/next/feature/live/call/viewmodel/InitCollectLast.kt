/*
 * Reacts to a stream of loading flags for a call, and does nothing unless the model reports that
 * it is calling. Each flag is copied into the model's loading state and then checked against the
 * invitation manager's current call state. When loading ends past the accepted state, a toggle
 * event is posted; in the retain recharge scene only a repeat change posts it. When loading
 * starts, a call-state event is posted and the target user is initialised in the background.
 * Because collectLatest is used, a newer flag cancels the handling of the previous one if that
 * handling is still suspended.
 */
package com.next.feature.live.call.viewmodel

import com.next.data.model.goods.RechargeDialogScene
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CallState
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.repository.repo.event.EventDataCenter
import app.ui.state.UiEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InitCollectLast(
    private val flow: Flow<Boolean>,
    private val model: NewUserVideoCallViewModel,
    private val card: MatchedCard
) {
    suspend fun run(): Unit = coroutineScope {
        flow.collectLatest { loading ->
            if (model.isCallingAlias.value) {
                model.isLoading.value = loading

                if (!loading) {
                    val value = MediaCallInvitationManager.callStateFlow
                    // Only a state beyond CALLING_ACCEPTED leads to a toggle event; any other
                    // state posts nothing when loading ends.
                    if (value.value >= CallState.CALLING_TRY) {
                        if (value.value > CallState.CALLING_ACCEPTED) {
                            val scene =
                                EventDataCenter.matchScene(
                                    BusinessUtils.isCertified()
                                )
                            if (scene == RechargeDialogScene.Retain) {
                                // In the retain scene the first change is only remembered
                                if (!model.isConnecting) {
                                    // isConnecting is not reset here, so after the first
                                    // retain-scene change every later one posts the toggle.
                                    model.isConnecting = true
                                } else {
                                    val aix =
                                        MediaCallInvitationManager.hasSessionFlag()
                                    model.postState(
                                        UiEvent.ToggleChanged(
                                            aix,
                                            true
                                        )
                                    )
                                }
                            } else {
                                val aix =
                                    MediaCallInvitationManager.hasSessionFlag()
                                model.postState(
                                    UiEvent.ToggleChanged(
                                        aix,
                                        true
                                    )
                                )
                            }
                        }
                    }
                } else {
                    val value = MediaCallInvitationManager.callStateFlow
                    // States from CALLING_TRY up to CALLING_ACCEPTED post no call-state event, but
                    // the target user is still initialised below.
                    if (value.value < CallState.CALLING_TRY) {
                        MediaCallInvitationManager.hasSessionFlag()
                        model.postState(
                            UiEvent.CallStateChanged(
                                false
                            )
                        )
                    } else if (value.value > CallState.CALLING_ACCEPTED) {
                        MediaCallInvitationManager.hasSessionFlag()
                        model.postState(
                            UiEvent.CallStateChanged(
                                true
                            )
                        )
                    }
                    // The enclosing scope outlives each collected value, so a newer value does not
                    // cancel this work.
                    launch {
                        initTargetUser(
                            card,
                            model
                        )
                    }
                }
            }
        }
    }
}
