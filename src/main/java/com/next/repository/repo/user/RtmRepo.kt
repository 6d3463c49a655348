/*
 * Wraps each video-call API request in a suspend function that turns the response envelope into a
 * Result2, so callers branch on Success or Failure instead of catching exceptions. Every method
 * follows one path: call the api, then return Success with the payload when the envelope reports
 * success and, except in watchedVideo, carries non-null data. Otherwise it builds a NetException
 * from the envelope's status and message. Any Throwable thrown by the call is also returned as
 * Failure. The class keeps no state beyond the injected api, so its methods need no call order.
 */
package com.next.repository.repo.user

import app.api.VideoCallApi
import com.next.data.model.rtm.DialingRecord
import app.call.RefreshRtmTokenRsp
import app.call.RequestDialingStatusRsp
import app.im.message.CallCheckoutInfo
import app.paging.Failure
import app.paging.PagedResponse
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.rtm.RequestVideoCallRsp

class RtmRepo(val api: VideoCallApi) {
    /**
     * Only the envelope's success flag is checked here and the payload is ignored, so a successful
     * response with no data still yields Success(Unit).
     */
    suspend fun watchedVideo(roomId: Long, targetId: Long, channelId: String): Result2<Unit> {
        try {
            val r = api.markVideoWatched(roomId, targetId, channelId)
            return if (r.isSuccessful()) {
                Success(Unit)
            } else {
                // The numeric status becomes the exception's string code, e.g. status 500 becomes
                // "500", with the server message passed alongside.
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun refreshRtmToken(channelId: String, type: Int?): Result2<String> {
        try {
            val data = api.refreshZegoToken(channelId, type)
            return if (data.isSuccessful() && data.getData() != null) {
                // The payload is cast to RefreshRtmTokenRsp and only its token is returned; the
                // null check above keeps the cast from receiving null.
                Success((data.getData() as RefreshRtmTokenRsp).token)
            } else {
                Failure(NetException("${data.getStatus()}", data.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getCallCheckoutInfo(channelId: String): Result2<CallCheckoutInfo> {
        try {
            val r = api.getCallCheckoutInfo(channelId)
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }


    suspend fun getDialingStatus(userId: Long, channelId: String): Result2<RequestDialingStatusRsp> {
        try {
            val r = api.getDialingStatus(userId, channelId)
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * Passes pageId as the userId filter and leaves callStatus, startTime and pageSize at their
     * null defaults.
     */
    suspend fun listCallHistoryWithDefaults(pageId: String?): Result2<PagedResponse<DialingRecord>> =
        listCallHistory(userId = pageId)

    /**
     * Every filter defaults to null and goes to the api as given, so an omitted filter reaches the
     * request as null.
     */
    suspend fun listCallHistory(
        callStatus: Int? = null,
        userId: String? = null,
        startTime: Long? = null,
        pageSize: Int? = null
    ): Result2<PagedResponse<DialingRecord>> {
        try {
            val r = api.listCallHistory(
                callStatus = callStatus,
                userId = userId,
                startTime = startTime,
                pageSize = pageSize
            )
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * reqId defaults to -1 and isAutoInactive to null, and both are forwarded to the api
     * unchanged.
     */
    suspend fun hangUp(
        roomId: Long,
        userId: String,
        reqId: Long = -1,
        callTimeout: Boolean = false,
        isAutoInactive: Boolean? = null
    ): Result2<RequestVideoCallRsp> {
        try {
            // The API expects the timeout flag as 1 / 0
            val r = api.hangUpCall(roomId, userId, reqId, if (callTimeout) 1 else 0, isAutoInactive)
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /** hangUp with its default reqId; the callers' (uid, channel id) go in as (roomId, userId). */
    suspend fun hangUpWithDefaults(
        roomId: Long,
        userId: String,
        callTimeout: Boolean = false,
        isAutoInactive: Boolean? = null
    ): Result2<RequestVideoCallRsp> = hangUp(roomId, userId, callTimeout = callTimeout, isAutoInactive = isAutoInactive)

    /**
     * roomId is an Int here, unlike the Long roomId taken by hangUp.
     */
    suspend fun requestC2CVideoCall(
        roomId: Int,
        targetUserId: String,
        targetChannelId: String,
        callType: Long,
        reqId: Long?
    ): Result2<RequestVideoCallRsp> {
        try {
            // The api takes callType first, ahead of the order of this method's parameters, and
            // reqId may be null.
            val r = api.requestVideoCall(callType, roomId, targetUserId, targetChannelId, reqId)
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * A null userId is forwarded to the api as is, and the result holds a single DialingRecord
     * payload.
     */
    suspend fun listDialing(userId: Long?): Result2<DialingRecord> {
        try {
            val r = api.listDialingCalls(userId)
            return if (r.isSuccessful() && r.getData() != null) {
                Success(r.getData())
            } else {
                Failure(NetException("${r.getStatus()}", r.getMsg()))
            }
        } catch (e: Throwable) {
            return Failure(e)
        }
    }
}
