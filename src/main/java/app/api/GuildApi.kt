package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import app.data.response.AnchorLevelRsp
import app.data.response.StatsTable
import app.data.response.UserBindInfo
import app.data.response.AnchorCenterInfo
import app.data.response.OtpInfo
import app.data.response.GuildWeeklyStats

/**
 * 公会与主播相关 API（等级政策、主播数据等）
 */
interface GuildApi {

    /**
     * 获取主播等级政策页面文本
     *
     * @param target_id **【必填】** 目标ID
     * @return API 响应，data 为 AnchorLevelRsp
     */
    @retrofit2.http.POST("getAnchorLevelPolicyText")
    @retrofit2.http.FormUrlEncoded
    suspend fun getAnchorLevelPolicyText(
            @retrofit2.http.Field("target_id") targetId: String?
    ): ResponseEntry<AnchorLevelRsp>

    /**
     * 获取公会主播数据（分页）
     *
     * @param target_id  **【必填】** 公会ID
     * @param page        页码
     * @param start_date  可选，开始日期
     * @param end_date    可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @retrofit2.http.POST("getMGuildAnchorData")
    @retrofit2.http.FormUrlEncoded
    suspend fun getGuildAnchorData(
            @retrofit2.http.Field("target_id") targetId: String?,
            @retrofit2.http.Field("page") dataType: Int,
            @retrofit2.http.Field("start_date") type: String?,
            @retrofit2.http.Field("end_date") monthWeek: String?
    ): ResponseEntry<StatsTable>

    /**
     * 获取账号绑定信息
     *
     * @param target_uid 目标用户ID（可选）
     * @return API 响应，data 为 UserBindInfo
     */
    @retrofit2.http.POST("getBoundProfile")
    @retrofit2.http.FormUrlEncoded
    suspend fun getBoundProfile(
            @retrofit2.http.Field("target_uid") targetUid: Long?
    ): ResponseEntry<UserBindInfo>

    /**
     * 获取公会主播详情
     *
     * @param target_id   **【必填】** 公会ID
     * @param anchor_id   主播ID
     * @param start_date   可选，开始日期
     * @param end_date     可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @retrofit2.http.POST("getMGuildAnchorDetail")
    @retrofit2.http.FormUrlEncoded
    suspend fun getGuildAnchorDetail(
            @retrofit2.http.Field("target_id") targetId: String?,
            @retrofit2.http.Field("anchor_id") anchorId: Long,
            @retrofit2.http.Field("start_date") type: String?,
            @retrofit2.http.Field("end_date") monthWeek: String?
    ): ResponseEntry<StatsTable>

    /**
     * 邀请加入公会
     *
     * @param guild_name     **【必填】** 公会名称
     * @param anchor_nums    邀请主播数量（可选）
     * @param phone_number   **【必填】** 被邀请手机号
     * @param account_id     **【必填】** 账号 ID
     * @param guild_role     公会角色
     */
    @retrofit2.http.POST("guildInvitationV2")
    @retrofit2.http.FormUrlEncoded
    suspend fun inviteToGuild(
            @retrofit2.http.Field("guild_name") guildName: String?,
            @retrofit2.http.Field("anchor_nums") anchorNums: Int?,
            @retrofit2.http.Field("phone_number") phoneNumber: String?,
            @retrofit2.http.Field("account_id") accountId: String?,
            @retrofit2.http.Field("guild_role") source: Int
    ): ResponseEntry<Unit>

    /**
     * 获取公会子数据（分页）
     *
     * @param target_id  **【必填】** 公会ID
     * @param page        页码
     * @param start_date  可选，开始日期
     * @param end_date    可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @retrofit2.http.POST("getMGuildSubData")
    @retrofit2.http.FormUrlEncoded
    suspend fun getGuildSubData(
            @retrofit2.http.Field("target_id") targetId: String?,
            @retrofit2.http.Field("page") dataType: Int,
            @retrofit2.http.Field("start_date") type: String?,
            @retrofit2.http.Field("end_date") monthWeek: String?
    ): ResponseEntry<StatsTable>

    /**
     * 获取主播中心数据（按日期）
     *
     * @param target_id **【必填】** 公会ID
     * @param date       可选，日期
     * @return API 响应，data 为 AnchorCenterInfo
     */
    @retrofit2.http.POST("getACCenterData")
    @retrofit2.http.FormUrlEncoded
    suspend fun getAnchorCenterData(
            @retrofit2.http.Field("target_id") targetId: String?,
            @retrofit2.http.Field("date") anchorId: String?
    ): ResponseEntry<AnchorCenterInfo>

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param code   验证码
     */
    @retrofit2.http.POST("bindPhone")
    @retrofit2.http.FormUrlEncoded
    suspend fun bindPhone(
            @retrofit2.http.Field("phone") phoneNumber: String?,
            @retrofit2.http.Field("code") otp: String?
    ): ResponseEntry<Unit>

    /**
     * 获取 OTP
     *
     * @param scene 场景
     * @param val    可选，额外校验值
     * @return API 响应，data 为 OtpInfo
     */
    @retrofit2.http.POST("getOTP")
    @retrofit2.http.FormUrlEncoded
    suspend fun getOtp(
            @retrofit2.http.Field("scene") serviceType: Int,
            @retrofit2.http.Field("val") phoneNumber: String?
    ): ResponseEntry<OtpInfo>

    /**
     * 获取公会代理数据（按公会 target_id）
     *
     * @param target_id **【必填】** 公会ID
     * @return API 响应，data 为 GuildWeeklyStats
     */
    @retrofit2.http.POST("getMGuildAgencyData")
    @retrofit2.http.FormUrlEncoded
    suspend fun getGuildAgencyData(
            @retrofit2.http.Field("target_id") targetId: String?
    ): ResponseEntry<GuildWeeklyStats>
}
