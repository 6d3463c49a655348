package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.rtm.DialingRecord
import app.call.RequestDialingStatusRsp
import app.im.message.CallCheckoutInfo
import app.call.RefreshRtmTokenRsp
import app.paging.PagedResponse

/**
 * Video call endpoints, written as Kotlin suspend functions seen from Java. Each takes a trailing
 * Continuation and returns Object, which is either the ResponseEntry or the coroutine suspension
 * marker. Primitive long parameters such as target_uid and talk_time can never be null. The boxed
 * Integer, Long and Boolean parameters and the String parameters may be passed as null for the
 * optional fields. hangUpCall answers with the same RequestVideoCallRsp type as requestVideoCall.
 * listDialingCalls yields a single DialingRecord, while listCallHistory pages the same record type
 * with a page_id cursor and page_size. refreshZegoToken takes room_id first and token_type second.
 */
interface VideoCallApi {

    /**
     * 发起音视频通话请求
     * @param target_uid    **【必填】** 用户ID
     * @param room_type     通话类型
     * @param from          请求来源
     * @param room_id      **【必填】** 房间ID
     * @param flag          标志符
     */
    @retrofit2.http.POST("requestC2CVideoCall")
    @retrofit2.http.FormUrlEncoded
    suspend fun requestVideoCall(
            @retrofit2.http.Field("target_uid") targetUid: Long,
            @retrofit2.http.Field("room_type") roomType: Int?,
            @retrofit2.http.Field("from") from: String?,
            @retrofit2.http.Field("room_id") roomId: String?,
            @retrofit2.http.Field("flag") flag: Long?
    ): ResponseEntry<RequestVideoCallRsp>

    /**
     * 获取通话结算信息
     * @param room_id      **【必填】** 房间ID
     */
    @retrofit2.http.POST("getCallCheckoutInfo")
    @retrofit2.http.FormUrlEncoded
    suspend fun getCallCheckoutInfo(
            @retrofit2.http.Field("room_id") roomId: String?
    ): ResponseEntry<CallCheckoutInfo>

    /**
     * 标记视频已观看
     * @param target_uid    **【必填】** 用户id
     * @param vid          vid
     * @param room_id      **【必填】** 房间ID
     */
    @retrofit2.http.POST("watchedAfV")
    @retrofit2.http.FormUrlEncoded
    suspend fun markVideoWatched(
            @retrofit2.http.Field("target_uid") targetUid: Long,
            @retrofit2.http.Field("vid") vid: Long,
            @retrofit2.http.Field("room_id") roomId: String?
    ): ResponseEntry<Unit>

    /**
     * 刷新 ZEGO token
     * @param token_type    token 类型
     * @param room_id      **【必填】** 房间ID
     */
    @retrofit2.http.POST("refreshZEGOToken")
    @retrofit2.http.FormUrlEncoded
    suspend fun refreshZegoToken(
            @retrofit2.http.Field("room_id") roomId: String?,
            @retrofit2.http.Field("token_type") tokenType: Int?
    ): ResponseEntry<RefreshRtmTokenRsp>

    /**
     * 获取拨号中的通话
     * @param target_id 目标ID
     */
    @retrofit2.http.POST("listDialing")
    @retrofit2.http.FormUrlEncoded
    suspend fun listDialingCalls(
            @retrofit2.http.Field("target_id") targetId: Long?
    ): ResponseEntry<DialingRecord>

    /**
     * 挂断通话
     * @param target_uid    **【必填】** 目标用户ID
     * @param room_id      **【必填】** 房间ID
     * @param talk_time     **【必填】** 通话时长
     * @param flags         标志位
     * @param actively      是否主动挂断
     */
    @retrofit2.http.POST("hangUpCalling")
    @retrofit2.http.FormUrlEncoded
    suspend fun hangUpCall(
            @retrofit2.http.Field("target_uid") targetUid: Long,
            @retrofit2.http.Field("room_id") roomId: String?,
            @retrofit2.http.Field("talk_time") talkTime: Long,
            @retrofit2.http.Field("flags") flags: Int?,
            @retrofit2.http.Field("actively") actively: Boolean?
    ): ResponseEntry<RequestVideoCallRsp>


    /**
     * 获取通话记录
     * @param page_size    分页大小
     * @param page_id     分页游标
     * @param target_id   目标ID
     * @param room_type   通话类型
     */
    @retrofit2.http.POST("listCallHistory")
    @retrofit2.http.FormUrlEncoded
    suspend fun listCallHistory(
            @retrofit2.http.Field("page_size") pageSize: Int?,
            @retrofit2.http.Field("page_id") userId: String?,
            @retrofit2.http.Field("target_id") startTime: Long?,
            @retrofit2.http.Field("room_type") callStatus: Int?
    ): ResponseEntry<PagedResponse<DialingRecord>>

    /**
     * 获取通话状态
     * @param target_id   目标ID
     * @param room_id     房间ID
     */
    @retrofit2.http.POST("getDialingStatus")
    @retrofit2.http.FormUrlEncoded
    suspend fun getDialingStatus(
            @retrofit2.http.Field("target_id") targetId: Long,
            @retrofit2.http.Field("room_id") roomId: String?
    ): ResponseEntry<RequestDialingStatusRsp>

}
