/*
 * Holds the weekly-card check-in screen state in a StateFlow and changes it in response to intents
 * passed to handleIntent. Idle loads the card data through init, CheckIn asks the repository about
 * a day and then marks that day claimed, and Dismissed saves the user's card as active, turns off
 * the banner event and sets progress to a fixed starting point. Every state change goes through
 * update, so each one is an atomic copy of the previous state. Each branch runs its work inside
 * launchViewModel.
 */
package com.next.feature.assets.weekly.viewmodel

import app.checkin.state.CheckInState
import app.checkin.state.WeeklyViewState
import app.reward.WeeklyCardEvent
import com.next.base.ui.framework.BaseViewModel
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.Placeholder
import com.next.data.model.event.CheckInInfo
import com.next.data.model.event.CheckInInfos
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.event.EventDataCenter
import com.next.repository.repo.event.EventRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.next.data.model.user.WeeklyInfo
import paging.doOnFailure
import paging.doOnSuccess

class WeeklyCardViewModel(private val repository: EventRepository) : BaseViewModel<Placeholder, UiMarker>() {
    /**
     * Only this class writes this flow; observers read it through uiState.
     */
    private val mutableUiState: MutableStateFlow<WeeklyViewState> =
        MutableStateFlow(WeeklyViewState())
    val uiState = mutableUiState.asStateFlow()

    override fun handleIntent(intent: Placeholder) {
        // Only the three CheckInState cases are matched, so any other intent does nothing.
        when (intent) {
            is CheckInState.Idle -> {
                launchViewModel {
                    init()
                }
            }

            is CheckInState.CheckIn -> {
                launchViewModel {
                    checkIn(intent.checkInInfo)
                }
            }

            CheckInState.Dismissed -> {
                launchViewModel {
                    // If getUserInfo returns null, the user is not saved, but the banner and UI
                    // updates below still run.
                    AccountCenterHolder.accountCenter.getUserInfo()?.run {
                        AccountCenterHolder.accountCenterRef.saveUser(
                            copy(
                                weeklyCard = WeeklyInfo.copyAsActive(this.weeklyCard)
                            )
                        )
                    }

                    // Keeps the current deepLink and icon and only sets enabled to false.
                    EventDataCenter.bannerState.update {
                        WeeklyCardEvent(
                            deepLink = it.deepLink,
                            icon = it.icon,
                            enabled = false
                        )
                    }
                    // A newly bought card starts the check-in cycle again at day one
                    mutableUiState.update {
                        val checkInfo = it.weeklyCardInfo.checkInfos
                        val items = checkInfo.items
                        // Whatever the previous state was, the result is day 2, todayChecked true,
                        // weekCardStatus 1, and only the item with day 1 marked claimed; all other
                        // items are left unchanged.
                        it.copy(
                            weeklyCardInfo = it.weeklyCardInfo.copy(
                                checkInfos = CheckInInfos(
                                    todayChecked = true,
                                    day = 2,
                                    weekCardStatus = 1,
                                    items = items.map { item ->
                                        if (item.day == 1) {
                                            CheckInInfo.copyAsClaimed(item)
                                        } else {
                                            item
                                        }
                                    }
                                )
                            )
                        )
                    }

                    postToastResId(R.string.check_in_success)
                }
            }
        }
    }

    private suspend fun checkIn(checkInInfo: CheckInInfo) {
        // isLoading is set before the request and cleared at the end of this method, after
        // whichever callback has run.
        mutableUiState.update { it.copy(isLoading = true) }
        // checkInInfo.day is only sent to the repository. The claimed item and the next day come
        // from the state's own day. For example, if the state's day is 3, the item with day 3 is
        // claimed, day becomes 4, and weekCardStatus is kept.
        repository.isEventEnabled(checkInInfo.day).doOnSuccess {
            postToastResId(R.string.check_in_success)
            mutableUiState.update {
                val checkInfo = it.weeklyCardInfo.checkInfos
                val items = checkInfo.items
                it.copy(
                    weeklyCardInfo = it.weeklyCardInfo.copy(
                        checkInfos = CheckInInfos(
                            todayChecked = true,
                            day = checkInfo.day + 1,
                            weekCardStatus = checkInfo.weekCardStatus,
                            items = items.map { item ->
                                if (item.day == checkInfo.day) {
                                    CheckInInfo.copyAsClaimed(item)
                                } else {
                                    item
                                }
                            }
                        )
                    )
                )
            }
        }
            .doOnFailure {
                // A cancellation shows no toast. Any other failure shows its message as a toast.
                if (it is CancellationException) return@doOnFailure
                postToastText(it.message ?: "")
            }
        mutableUiState.update { it.copy(isLoading = false) }
    }

    private suspend fun init() {
        // On success, the fetched rules replace weeklyCardInfo and loading is cleared. init never
        // sets isLoading to true itself.
        repository.fetchEventRules().doOnSuccess { result ->
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    weeklyCardInfo = result
                )
            }
        }
            .doOnFailure {
                // On cancellation the state is left as it is, including isLoading. Any other
                // failure only clears loading and keeps the previous card info.
                if (it is CancellationException) return@doOnFailure
                mutableUiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
    }
}
