package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.ListResult;
import com.next.data.model.event.CheckInInfos;
import app.reward.WeeklyCardInfo;
import app.reward.VideoCardInfos;
import app.reward.RewardTaskTypeInfo;
import app.reward.ReceiveTaskAwardResult;
import app.reward.NewLimitRecharge;
import app.reward.SplashInfo;
import app.reward.AccountLoginEvents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Task, check-in, card and splash endpoints. target_uid is a boxed Long throughout, so it may be
 * null, and the check-in doc calls it the user's own ID. The fields marked required (day, task_id,
 * stage, task_type and progress_id) use primitive types and can never be null. receiveTaskAward
 * claims one stage of a task, so a task with several stages takes one call per stage. checkIn and
 * receiveVideoCard return only Unit. getCheckInInfo and getVideoCardInfo return the matching
 * state.
 */
public interface TaskApi {
    /**
     * 拉取开屏广告
     * @param type       类型
     * @return 包含广告列表
     */
    @MgD.acZ("getSplashAd")
    @MgD.o5
    Object getSplashAd(
            @MgD.mZ("type") Integer type,
            Continuation<? super ResponseEntry<ListResult<SplashInfo>>> $completion
    );

    /**
     * 签到
     * @param target_uid   目标用户（自己）ID
     * @param day          **【必填】** 签到天数
     */
    @MgD.acZ("checkInV2")
    @MgD.o5
    Object checkIn(
            @MgD.mZ("target_uid") Long targetUid,
            @MgD.mZ("day") int day,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 账号事件
     * @param target_uid  用户ID
     */
    @MgD.acZ("accountEvent")
    @MgD.o5
    Object getAccountEvent(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<AccountLoginEvents>> $completion
    );

    /**
     * 激活限时充值
     * @param target_uid  用户ID
     */
    @MgD.acZ("activateNewLimitRecharge")
    @MgD.o5
    Object activateLimitRecharge(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<NewLimitRecharge>> $completion
    );

    /**
     * 领取任务的某一阶段奖励
     * @param task_id   **【必填】** 任务ID
     * @param stage      **【必填】** 阶段
     * @return          领取结果信息
     */
    @MgD.acZ("receiveTaskAward")
    @MgD.o5
    Object receiveTaskAward(
            @MgD.mZ("task_id") long taskId,
            @MgD.mZ("stage") int stage,
            Continuation<? super ResponseEntry<ReceiveTaskAwardResult>> $completion
    );

    /**
     * 列出某类型的任务列表
     * @param task_type   **【必填】** 任务类型
     * @return           任务列表
     */
    @MgD.acZ("listTask")
    @MgD.o5
    Object listTasks(
            @MgD.mZ("task_type") int taskType,
            Continuation<? super ResponseEntry<ListResult<RewardTaskTypeInfo>>> $completion
    );

    /**
     * 获取签到信息
     * @param target_uid  用户ID（可选）
     */
    @MgD.acZ("getCheckInInfo")
    @MgD.o5
    Object getCheckInInfo(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<CheckInInfos>> $completion
    );

    /**
     * 获取周卡信息
     * @param target_uid    用户ID
     * @return             周卡信息
     */
    @MgD.acZ("weekCardInfo")
    @MgD.o5
    Object getWeekCardInfo(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<WeeklyCardInfo>> $completion
    );


    /**
     * 领取视频卡
     * @param progress_id  **【必填】** 进度ID
     */
    @MgD.acZ("receiveOLVideoCard")
    @MgD.o5
    Object receiveVideoCard(
            @MgD.mZ("progress_id") long progressId,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 拉取用户视频卡信息
     * @param target_uid  用户ID（可选）
     */
    @MgD.acZ("getOLVideoCardInfo")
    @MgD.o5
    Object getVideoCardInfo(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<VideoCardInfos>> $completion
    );
}
