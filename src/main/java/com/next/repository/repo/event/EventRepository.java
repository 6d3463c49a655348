package com.next.repository.repo.event;

import paging.Result2;
import app.reward.AccountLoginEvents;
import app.reward.NewLimitRecharge;
import app.reward.ReceiveTaskAwardResult;
import app.reward.RewardTaskTypeInfo;
import app.reward.SplashInfo;
import app.reward.VideoCardInfos;
import app.reward.WeeklyCardInfo;

import com.next.data.model.ListResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Event calls in Kotlin suspend style. observeEvents and observeUnread return Result2 directly
 * without suspending.
 */
public interface EventRepository {
    Object fetchEventPage(Continuation<? super Result2<ListResult<SplashInfo>>> continuation);

    Object fetchEventConfig(Continuation<? super Result2<AccountLoginEvents>> continuation);

    // 检查是否已参与活动
    Object checkJoined(long eventId, Continuation<? super Result2<Boolean>> continuation);

    Object fetchEventList(Continuation<? super Result2<VideoCardInfos>> continuation);

    Object fetchEventRules(Continuation<? super Result2<WeeklyCardInfo>> continuation);

    Object fetchEventBanner(Continuation<? super Result2<NewLimitRecharge>> continuation);

    Result2 observeEvents();

    /**
     * Completes with Unit rather than Result2, so no failure value reaches the caller.
     */
    Object saveEvents(List<SplashInfo> events, Continuation<? super Unit> continuation);

    Result2 observeUnread();

    // 获取指定类型的活动信息
    Object listEventsByType(int type, Continuation<? super Result2<? extends List<RewardTaskTypeInfo>>> continuation);

    // 领取活动奖励
    Object getEventReward(
            long taskId,
            int index,
            Continuation<? super Result2<ReceiveTaskAwardResult>> continuation
    );

    /**
     * Result2<Boolean> means the caller must check success before reading the flag.
     */
    Object isEventEnabled(int eid, Continuation<? super Result2<Boolean>> continuation);
}
