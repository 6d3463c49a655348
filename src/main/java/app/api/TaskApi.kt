/*
 * Declares the reward and task endpoints. They cover splash ads, check-in and its info, account
 * events, activating a limited-time recharge, listing tasks by type, claiming a stage award, and
 * reading or claiming weekly and video cards. Every call is a suspend, form-encoded POST whose
 * result is wrapped in ResponseEntry. Calls with Unit data, such as checkIn and receiveVideoCard,
 * report only the outcome.
 */
package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.event.CheckInInfos
import app.reward.WeeklyCardInfo
import app.reward.VideoCardInfos
import app.reward.RewardTaskTypeInfo
import app.reward.ReceiveTaskAwardResult
import app.reward.NewLimitRecharge
import app.reward.SplashInfo
import app.reward.AccountLoginEvents

/**
 * Several Kotlin parameter names do not match the fields they fill, so read the Field value.
 * checkIn sends cardId as target_uid and businessType as day, and receiveTaskAward sends
 * rewardType as stage. receiveVideoCard sends cardId as progress_id, getSplashAd sends show as
 * type, and activateLimitRecharge sends position as target_uid. The target_uid arguments named
 * noAuth are nullable and are omitted when null. The task_id, stage, day, task_type and
 * progress_id values are non-null and always sent.
 */
interface TaskApi {
    /**
     * 拉取开屏广告
     * @param type       类型
     * @return 包含广告列表
     */
    @retrofit2.http.POST("getSplashAd")
    @retrofit2.http.FormUrlEncoded
    suspend fun getSplashAd(
            @retrofit2.http.Field("type") show: Int?
    ): ResponseEntry<ListResult<SplashInfo>>

    /**
     * 签到
     * @param target_uid   目标用户（自己）ID
     * @param day          **【必填】** 签到天数
     */
    @retrofit2.http.POST("checkInV2")
    @retrofit2.http.FormUrlEncoded
    suspend fun checkIn(
            @retrofit2.http.Field("target_uid") cardId: Long?,
            @retrofit2.http.Field("day") businessType: Int
    ): ResponseEntry<Unit>

    /**
     * 账号事件
     * @param target_uid  用户ID
     */
    @retrofit2.http.POST("accountEvent")
    @retrofit2.http.FormUrlEncoded
    suspend fun getAccountEvent(
            @retrofit2.http.Field("target_uid") noAuth: Long?
    ): ResponseEntry<AccountLoginEvents>

    /**
     * 激活限时充值
     * @param target_uid  用户ID
     */
    @retrofit2.http.POST("activateNewLimitRecharge")
    @retrofit2.http.FormUrlEncoded
    suspend fun activateLimitRecharge(
            @retrofit2.http.Field("target_uid") position: Long?
    ): ResponseEntry<NewLimitRecharge>

    /**
     * 领取任务的某一阶段奖励
     * @param task_id   **【必填】** 任务ID
     * @param stage      **【必填】** 阶段
     * @return          领取结果信息
     */
    @retrofit2.http.POST("receiveTaskAward")
    @retrofit2.http.FormUrlEncoded
    suspend fun receiveTaskAward(
            @retrofit2.http.Field("task_id") taskId: Long,
            @retrofit2.http.Field("stage") rewardType: Int
    ): ResponseEntry<ReceiveTaskAwardResult>

    /**
     * 列出某类型的任务列表
     * @param task_type   **【必填】** 任务类型
     * @return           任务列表
     */
    @retrofit2.http.POST("listTask")
    @retrofit2.http.FormUrlEncoded
    suspend fun listTasks(
            @retrofit2.http.Field("task_type") taskType: Int
    ): ResponseEntry<ListResult<RewardTaskTypeInfo>>

    /**
     * 获取签到信息
     * @param target_uid  用户ID（可选）
     */
    @retrofit2.http.POST("getCheckInInfo")
    @retrofit2.http.FormUrlEncoded
    suspend fun getCheckInInfo(
            @retrofit2.http.Field("target_uid") noAuth: Long?
    ): ResponseEntry<CheckInInfos>

    /**
     * 获取周卡信息
     * @param target_uid    用户ID
     * @return             周卡信息
     */
    @retrofit2.http.POST("weekCardInfo")
    @retrofit2.http.FormUrlEncoded
    suspend fun getWeekCardInfo(
            @retrofit2.http.Field("target_uid") noAuth: Long?
    ): ResponseEntry<WeeklyCardInfo>


    /**
     * 领取视频卡
     * @param progress_id  **【必填】** 进度ID
     */
    @retrofit2.http.POST("receiveOLVideoCard")
    @retrofit2.http.FormUrlEncoded
    suspend fun receiveVideoCard(
            @retrofit2.http.Field("progress_id") cardId: Long
    ): ResponseEntry<Unit>

    /**
     * 拉取用户视频卡信息
     * @param target_uid  用户ID（可选）
     */
    @retrofit2.http.POST("getOLVideoCardInfo")
    @retrofit2.http.FormUrlEncoded
    suspend fun getVideoCardInfo(
            @retrofit2.http.Field("target_uid") noAuth: Long?
    ): ResponseEntry<VideoCardInfos>
}
