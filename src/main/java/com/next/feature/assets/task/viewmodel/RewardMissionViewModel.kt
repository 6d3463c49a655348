/*
 * Loads reward missions by task type from EventRepository and holds them in state flows for the
 * UI, then applies claim and ad-watch changes to that held list. handleIntent is the only entry
 * point: a load clears the list, fetches, sorts each type's items by status and, for type 1,
 * recomputes the selected type and pending count. A claim requests the reward for the first
 * available stage and swaps the server's task into the list. NetException failures are posted as
 * TaskState.ErrorCatch. The init block keeps a per-day first-visit time in UserStore.
 */
package com.next.feature.assets.task.viewmodel

import kotlinx.coroutines.flow.asStateFlow
import com.next.app.nettier.okhttp.NetException
import com.next.base.ui.framework.BaseViewModel
import com.next.data.model.event.TaskStatus
import com.next.repository.repo.event.EventRepository
import java.util.Calendar
import com.next.base.common.datetime.CalendarDates
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.reward.event.RewardMissionEvent
import app.reward.event.TaskState
import app.paging.Failure
import app.paging.Success
import app.reward.RewardTaskTypeInfo
import app.storage.impl.UserStore
import app.resources.state.CommonUtils

/**
 * Each instance of this view model keeps its own mission list, so a load from one screen leaves
 * the list that another screen shows as it is.
 */
class RewardMissionViewModel(
    private val eventRepository: EventRepository,
) : BaseViewModel<RewardMissionEvent, TaskState>() {

    private val _missionList =
        CommonUtils.createStateFlow<List<RewardTaskTypeInfo>>(listOf())

    val missionList: StateFlow<List<RewardTaskTypeInfo>> = _missionList

    /**
     * Starts true, so the UI shows loading before the first request finishes.
     */
    private val _missionLoadState = CommonUtils.createStateFlow(true)
    val isLoading: StateFlow<Boolean> = _missionLoadState

    private val _selectedType = CommonUtils.createStateFlow(RewardTaskTypeInfo())
    val selectedType: StateFlow<RewardTaskTypeInfo> = _selectedType

    private val _pendingCount = CommonUtils.createStateFlow(0)
    val pendingCount = _pendingCount.asStateFlow()

    init {
        val currentDate = Calendar.getInstance()
        val startTaskDate = UserStore.getReader().getLong("first_start_task_center_time")
        // Writes only when the stored time is not today, so the key keeps the first visit time of
        // each day.
        if (!CalendarDates.isSameDayAsTime(currentDate, startTaskDate)) {
            UserStore.getWriter().putLong(
                Calendar.getInstance().timeInMillis,
                "first_start_task_center_time"
            )
        }
    }

    private suspend fun getRewardMissionList(taskType: Int) {
        _missionLoadState.value = true
        // clear origin task list first
        _missionList.value = listOf()
        eventRepository.listEventsByType(taskType).apply {
            if (this is Success && value.isNotEmpty()) {
                _missionList.value = value.map {
                    it.withItems(it.items.sortedBy { item -> item.status })
                }
                if (taskType == 1) {
                    refreshPendingCount()
                }
            }
            if (this is Failure) {
                // Only NetException failures post a state; other error types post nothing.
                when (error) {
                    is NetException -> {
                        postState(TaskState.ErrorCatch {
                            error
                        })
                    }
                }
            }
        }
        // Reached after both the success and failure branches, so the flag also drops after an
        // error.
        _missionLoadState.value = false
    }

    // receive the reward of the first claimable stage of a task
    private suspend fun receiveTaskAward(type: Int, taskId: Long) {
        // Returns without any request if the type is not loaded or no stage of the task is
        // REWARD_AVAILABLE. For stages with statuses received, available, available, the first
        // available stage's index is sent.
        val task = _missionList.value.find { it.taskType == type } ?: return
        val detail = task.items?.find { it.taskId == taskId }
            ?.rewardDetail?.find { it.status == TaskStatus.REWARD_AVAILABLE } ?: return
        eventRepository.getEventReward(taskId, index = detail.stage).apply {
            if (this is Success) {
                postState(TaskState.ReceiveTaskAwardSuccess(value.reward))
                // A new list is built rather than edited in place, so the StateFlow sees a changed
                // value. The server's taskInfo replaces only the item with the matching taskId.
                _missionList.value = _missionList.value.map {
                    if (it.taskType == type) {
                        val taskList = it.items.map { item ->
                            if (item.taskId == taskId) {
                                value.taskInfo
                            } else {
                                item
                            }
                        }
                        it.withItems(taskList.sortedBy { item -> item.status })
                    } else {
                        it
                    }
                }
                if (type == 1) {
                    refreshPendingCount()
                }
            }
            if (this is Failure) {
                when (error) {
                    is NetException -> {
                        postState(TaskState.ErrorCatch {
                            error
                        })
                    }
                }
            }
        }
    }

    private fun refreshPendingCount() {
        // The selected type is always the list's first entry, whatever type was loaded or claimed.
        _selectedType.value = _missionList.value.firstOrNull() ?: RewardTaskTypeInfo()
        // For items that are in progress, reward available, and a top task, the count is 1.
        _pendingCount.value = _selectedType.value.items.count {
            !it.isTopTask && it.status != TaskStatus.IN_PROGRESS
        }
    }

    override fun handleIntent(intent: RewardMissionEvent) {
        when (intent) {
            is RewardMissionEvent.LoadRewardMissionList -> {
                launchViewModel {
                    getRewardMissionList(intent.taskType)
                }
            }

            is RewardMissionEvent.ReceiveTaskAward -> {
                viewModelScope.launch {
                    // clear status first
                    postState(TaskState.Empty())
                    receiveTaskAward(intent.taskType, intent.taskId)
                    postState(TaskState.Empty())
                }
            }

            is RewardMissionEvent.WatchAdsTaskSuccess -> {
                launchViewModel {
                    // A local-only update. In type 0, the item with taskId 0 gets progress plus
                    // one and statusInt 1, and each stage whose targetNum is at most the new
                    // progress gets statusInt 1. With progress 2 and targets 1, 3 and 5, progress
                    // becomes 3 and the first two stages change. The pending count is not
                    // refreshed here.
                    _missionList.value = _missionList.value.map { task ->
                        if (task.taskType == 0) {
                            val updatedItems = task.items.map { item ->
                                if (item.taskId == 0L) {
                                    val newProgress = item.progress + 1
                                    val updatedRewardDetails =
                                        item.rewardDetail.map { detail ->
                                            if (detail.targetNum <= newProgress) {
                                                detail.copy(statusInt = 1)
                                            } else detail
                                        }
                                    item.copy(
                                        progress = newProgress,
                                        statusInt = 1,
                                        rewardDetail = updatedRewardDetails
                                    )
                                } else item
                            }
                            task.withItems(updatedItems.sortedBy { item -> item.status })
                        } else task
                    }
                }
            }
        }
    }

}
