/*
 * Turns limited-time mission updates into a one-time dialog request and a Compose-observable
 * mission state, comparing each incoming state with the stored one before replacing it.
 */
package com.next.feature.main.channel.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.mission.MissionEvent
import app.mission.MissionEvent.UpdateLimitedTimeMission
import app.ui.loading.UiState
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.IUiEvent
import com.next.feature.main.channel.state.MissionState
import com.next.repository.repo.mainpager.MainPagerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class ChannelViewModel(private val repository: MainPagerRepository) : BaseViewModel<IUiEvent, UiState>() {

    private val missionState = mutableStateOf(MissionState.NONE)

    /**
     * Read-only view; only this ViewModel writes missionState.
     */
    val missionStateView: State<MissionState> = missionState

    override fun flowOfIntent(intent: IUiEvent) {
        // Non-MissionEvent intents throw ClassCastException here.
        intent as MissionEvent
        when (intent) {
            is UpdateLimitedTimeMission -> {
                launchViewModel {
                    // Posts the dialog only while the stored state is NONE and the new one isn't
                    // EXPIRED; once a non-NONE state is stored, later updates skip it.
                    if (missionStateView.value == MissionState.NONE && intent.missionState != MissionState.EXPIRED) {
                        postState(UiState.ShowLimitedTimeMissionDialog(intent.olVideoCardInfos))
                    }

                    // Stored after the check so the check compares against the previous state.
                    missionState.value = intent.missionState

                }
            }
        }
    }

    // Shows the loading state while the block runs
    private fun loadingScope(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(EmptyCoroutineContext) {
            postState(UiState.LoadingState(true))
            block()
            postState(UiState.LoadingState(false))
        }
    }

}
