/*
 * Suspend calls for event and reward data (check-in, video cards, weekly card, tasks, splash
 * events and limited recharge), each answered as Result2. Two reads and a save stand apart: the
 * reads return Result2 without suspending, and the save returns nothing. The default methods at
 * the end only forward to the calls above under the names the screens use, passing arguments
 * unchanged and in order. An implementation therefore supplies just the abstract methods.
 */
package com.next.repository.repo.event
import com.next.data.model.event.CheckInInfos

import app.paging.Result2
import app.reward.AccountLoginEvents
import app.reward.NewLimitRecharge
import app.reward.ReceiveTaskAwardResult
import app.reward.RewardTaskTypeInfo
import app.reward.SplashInfo
import app.reward.VideoCardInfos
import app.reward.WeeklyCardInfo

import com.next.data.model.ListResult



/**
 * Event calls in Kotlin suspend style. observeEvents and observeUnread return Result2 directly
 * without suspending.
 */
interface EventRepository {
    fun observeEvents(): Result2<List<SplashInfo>>
    fun observeUnread(): Result2<List<SplashInfo>>
    suspend fun getCheckInInfo(): Result2<CheckInInfos>
    suspend fun getOLVideoCardInfo(): Result2<VideoCardInfos>
    suspend fun getAccountEvents(): Result2<AccountLoginEvents>
    /**
     * Answers a Boolean; checkJoined reaches this same call with its eventId.
     */
    suspend fun receiveOLVideoCard(eventId: Long): Result2<Boolean>

    /**
     * Completes with Unit rather than Result2, so no failure value reaches the caller.
     */
    suspend fun saveEvents(items: List<SplashInfo>)
    suspend fun checkIn(eventId: Int): Result2<Boolean>
    suspend fun getWeekCardInfo(): Result2<WeeklyCardInfo>
    suspend fun receiveTaskAward(eventId: Long, type: Int): Result2<ReceiveTaskAwardResult>
    suspend fun activateNewLimitRecharge(): Result2<NewLimitRecharge>
    suspend fun getTaskList(taskType: Int): Result2<List<RewardTaskTypeInfo>>
    suspend fun getSplashInfos(): Result2<ListResult<SplashInfo>>

    /** The names the screens call these by. */
    suspend fun fetchEventPage(): Result2<ListResult<SplashInfo>> = getSplashInfos()
    suspend fun fetchEventConfig(): Result2<AccountLoginEvents> = getAccountEvents()
    // 检查是否已参与活动
    suspend fun checkJoined(eventId: Long): Result2<Boolean> = receiveOLVideoCard(eventId)
    suspend fun fetchEventList(): Result2<VideoCardInfos> = getOLVideoCardInfo()
    suspend fun fetchEventRules(): Result2<WeeklyCardInfo> = getWeekCardInfo()
    suspend fun fetchEventBanner(): Result2<NewLimitRecharge> = activateNewLimitRecharge()
    // 获取指定类型的活动信息
    suspend fun listEventsByType(type: Int): Result2<List<RewardTaskTypeInfo>> = getTaskList(type)
    // 领取活动奖励
    suspend fun getEventReward(taskId: Long, index: Int): Result2<ReceiveTaskAwardResult> = receiveTaskAward(taskId, index)
    /**
     * eid is passed unchanged to checkIn, so the answer is checkIn's Boolean.
     */
    suspend fun isEventEnabled(eid: Int): Result2<Boolean> = checkIn(eid)
}
