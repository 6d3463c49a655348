package com.next.repository.repo.event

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
    suspend fun fetchEventPage(): Result2<ListResult<SplashInfo>>

    suspend fun fetchEventConfig(): Result2<AccountLoginEvents>

    // 检查是否已参与活动
    suspend fun checkJoined(eventId: Long): Result2<Boolean>

    suspend fun fetchEventList(): Result2<VideoCardInfos>

    suspend fun fetchEventRules(): Result2<WeeklyCardInfo>

    suspend fun fetchEventBanner(): Result2<NewLimitRecharge>

    fun observeEvents(): Result2<*>

    /**
     * Completes with Unit rather than Result2, so no failure value reaches the caller.
     */
    suspend fun saveEvents(events: List<SplashInfo>)

    fun observeUnread(): Result2<*>

    // 获取指定类型的活动信息
    suspend fun listEventsByType(type: Int): Result2<List<RewardTaskTypeInfo>>

    // 领取活动奖励
    suspend fun getEventReward(taskId: Long, index: Int): Result2<ReceiveTaskAwardResult>

    /**
     * Result2<Boolean> means the caller must check success before reading the flag.
     */
    suspend fun isEventEnabled(eid: Int): Result2<Boolean>
}
