package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.rtm.RequestVideoCallRsp;
import app.call.DialingRecord;
import app.call.RequestDialingStatusRsp;
import app.im.message.CallCheckoutInfo;
import app.call.RefreshRtmTokenRsp;
import app.paging.PagedResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Video call endpoints, written as Kotlin suspend functions seen from Java. Each takes a trailing
 * Continuation and returns Object, which is either the ResponseEntry or the coroutine suspension
 * marker. Primitive long parameters such as target_uid and talk_time can never be null. The boxed
 * Integer, Long and Boolean parameters and the String parameters may be passed as null for the
 * optional fields. hangUpCall answers with the same RequestVideoCallRsp type as requestVideoCall.
 * listDialingCalls yields a single DialingRecord, while listCallHistory pages the same record type
 * with a page_id cursor and page_size. refreshZegoToken takes room_id first and token_type second.
 */
public interface VideoCallApi {

    /**
     * 发起音视频通话请求
     * @param target_uid    **【必填】** 用户ID
     * @param room_type     通话类型
     * @param from          请求来源
     * @param room_id      **【必填】** 房间ID
     * @param flag          标志符
     */
    @MgD.acZ("requestC2CVideoCall")
    @MgD.o5
    Object requestVideoCall(
            @MgD.mZ("target_uid") long targetUid,
            @MgD.mZ("room_type") Integer roomType,
            @MgD.mZ("from") String from,
            @MgD.mZ("room_id") String roomId,
            @MgD.mZ("flag") Long flag,
            Continuation<? super ResponseEntry<RequestVideoCallRsp>> $completion
    );

    /**
     * 获取通话结算信息
     * @param room_id      **【必填】** 房间ID
     */
    @MgD.acZ("getCallCheckoutInfo")
    @MgD.o5
    Object getCallCheckoutInfo(
            @MgD.mZ("room_id") String roomId,
            Continuation<? super ResponseEntry<CallCheckoutInfo>> $completion
    );

    /**
     * 标记视频已观看
     * @param target_uid    **【必填】** 用户id
     * @param vid          vid
     * @param room_id      **【必填】** 房间ID
     */
    @MgD.acZ("watchedAfV")
    @MgD.o5
    Object markVideoWatched(
            @MgD.mZ("target_uid") long targetUid,
            @MgD.mZ("vid") long vid,
            @MgD.mZ("room_id") String roomId,
            Continuation<? super ResponseEntry<Unit>> $completion
    );

    /**
     * 刷新 ZEGO token
     * @param token_type    token 类型
     * @param room_id      **【必填】** 房间ID
     */
    @MgD.acZ("refreshZEGOToken")
    @MgD.o5
    Object refreshZegoToken(
            @MgD.mZ("room_id") String roomId,
            @MgD.mZ("token_type") Integer tokenType,
            Continuation<? super ResponseEntry<RefreshRtmTokenRsp>> $completion
    );

    /**
     * 获取拨号中的通话
     * @param target_id 目标ID
     */
    @MgD.acZ("listDialing")
    @MgD.o5
    Object listDialingCalls(
            @MgD.mZ("target_id") Long targetId,
            Continuation<? super ResponseEntry<DialingRecord>> $completion
    );

    /**
     * 挂断通话
     * @param target_uid    **【必填】** 目标用户ID
     * @param room_id      **【必填】** 房间ID
     * @param talk_time     **【必填】** 通话时长
     * @param flags         标志位
     * @param actively      是否主动挂断
     */
    @MgD.acZ("hangUpCalling")
    @MgD.o5
    Object hangUpCall(
            @MgD.mZ("target_uid") long targetUid,
            @MgD.mZ("room_id") String roomId,
            @MgD.mZ("talk_time") long talkTime,
            @MgD.mZ("flags") Integer flags,
            @MgD.mZ("actively") Boolean actively,
            Continuation<? super ResponseEntry<RequestVideoCallRsp>> $completion
    );


    /**
     * 获取通话记录
     * @param page_size    分页大小
     * @param page_id     分页游标
     * @param target_id   目标ID
     * @param room_type   通话类型
     */
    @MgD.acZ("listCallHistory")
    @MgD.o5
    Object listCallHistory(
            @MgD.mZ("page_size") Integer pageSize,
            @MgD.mZ("page_id") String pageId,
            @MgD.mZ("target_id") Long targetId,
            @MgD.mZ("room_type") Integer roomType,
            Continuation<? super ResponseEntry<PagedResponse<DialingRecord>>> $completion
    );

    /**
     * 获取通话状态
     * @param target_id   目标ID
     * @param room_id     房间ID
     */
    @MgD.acZ("getDialingStatus")
    @MgD.o5
    Object getDialingStatus(
            @MgD.mZ("target_id") long targetId,
            @MgD.mZ("room_id") String roomId,
            Continuation<? super ResponseEntry<RequestDialingStatusRsp>> $completion
    );

}
