package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import app.data.response.AnchorLevelRsp;
import app.data.response.StatsTable;
import app.data.response.UserBindInfo;
import app.data.response.AnchorCenterInfo;
import app.data.response.OtpInfo;
import app.data.response.GuildWeeklyStats;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 公会与主播相关 API（等级政策、主播数据等）
 */
public interface GuildApi {

    /**
     * 获取主播等级政策页面文本
     *
     * @param target_id **【必填】** 目标ID
     * @return API 响应，data 为 AnchorLevelRsp
     */
    @MgD.acZ("getAnchorLevelPolicyText")
    @MgD.o5
    Object getAnchorLevelPolicyText(
            @MgD.mZ("target_id") String targetId,
            Continuation<? super ResponseEntry<AnchorLevelRsp>> $completion
    );

    /**
     * 获取公会主播数据（分页）
     *
     * @param target_id  **【必填】** 公会ID
     * @param page        页码
     * @param start_date  可选，开始日期
     * @param end_date    可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @MgD.acZ("getMGuildAnchorData")
    @MgD.o5
    Object getGuildAnchorData(
            @MgD.mZ("target_id") String targetId,
            @MgD.mZ("page") int page,
            @MgD.mZ("start_date") String startDate,
            @MgD.mZ("end_date") String endDate,
            Continuation<? super ResponseEntry<StatsTable>> $completion
    );

    /**
     * 获取账号绑定信息
     *
     * @param target_uid 目标用户ID（可选）
     * @return API 响应，data 为 UserBindInfo
     */
    @MgD.acZ("getBoundProfile")
    @MgD.o5
    Object getBoundProfile(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<UserBindInfo>> $completion
    );

    /**
     * 获取公会主播详情
     *
     * @param target_id   **【必填】** 公会ID
     * @param anchor_id   主播ID
     * @param start_date   可选，开始日期
     * @param end_date     可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @MgD.acZ("getMGuildAnchorDetail")
    @MgD.o5
    Object getGuildAnchorDetail(
            @MgD.mZ("target_id") String targetId,
            @MgD.mZ("anchor_id") long anchorId,
            @MgD.mZ("start_date") String startDate,
            @MgD.mZ("end_date") String endDate,
            Continuation<? super ResponseEntry<StatsTable>> $completion
    );

    /**
     * 邀请加入公会
     *
     * @param guild_name     **【必填】** 公会名称
     * @param anchor_nums    邀请主播数量（可选）
     * @param phone_number   **【必填】** 被邀请手机号
     * @param account_id     **【必填】** 账号 ID
     * @param guild_role     公会角色
     */
    @MgD.acZ("guildInvitationV2")
    @MgD.o5
    Object inviteToGuild(
            @MgD.mZ("guild_name") String guildName,
            @MgD.mZ("anchor_nums") Integer anchorNums,
            @MgD.mZ("phone_number") String phoneNumber,
            @MgD.mZ("account_id") String accountId,
            @MgD.mZ("guild_role") int guildRole,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 获取公会子数据（分页）
     *
     * @param target_id  **【必填】** 公会ID
     * @param page        页码
     * @param start_date  可选，开始日期
     * @param end_date    可选，结束日期
     * @return API 响应，data 为 StatsTable
     */
    @MgD.acZ("getMGuildSubData")
    @MgD.o5
    Object getGuildSubData(
            @MgD.mZ("target_id") String targetId,
            @MgD.mZ("page") int page,
            @MgD.mZ("start_date") String startDate,
            @MgD.mZ("end_date") String endDate,
            Continuation<? super ResponseEntry<StatsTable>> $completion
    );

    /**
     * 获取主播中心数据（按日期）
     *
     * @param target_id **【必填】** 公会ID
     * @param date       可选，日期
     * @return API 响应，data 为 AnchorCenterInfo
     */
    @MgD.acZ("getACCenterData")
    @MgD.o5
    Object getAnchorCenterData(
            @MgD.mZ("target_id") String targetId,
            @MgD.mZ("date") String date,
            Continuation<? super ResponseEntry<AnchorCenterInfo>> $completion
    );

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param code   验证码
     */
    @MgD.acZ("bindPhone")
    @MgD.o5
    Object bindPhone(
            @MgD.mZ("phone") String phone,
            @MgD.mZ("code") String code,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 获取 OTP
     *
     * @param scene 场景
     * @param val    可选，额外校验值
     * @return API 响应，data 为 OtpInfo
     */
    @MgD.acZ("getOTP")
    @MgD.o5
    Object getOtp(
            @MgD.mZ("scene") int scene,
            @MgD.mZ("val") String val,
            Continuation<? super ResponseEntry<OtpInfo>> $completion
    );

    /**
     * 获取公会代理数据（按公会 target_id）
     *
     * @param target_id **【必填】** 公会ID
     * @return API 响应，data 为 GuildWeeklyStats
     */
    @MgD.acZ("getMGuildAgencyData")
    @MgD.o5
    Object getGuildAgencyData(
            @MgD.mZ("target_id") String targetId,
            Continuation<? super ResponseEntry<GuildWeeklyStats>> $completion
    );
}
