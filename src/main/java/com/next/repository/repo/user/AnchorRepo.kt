/*
 * Wraps calls on a GuildApi into suspend functions that each return a Result2 instead of throwing.
 * Every method follows one path: call a single api endpoint, return Success with the response data
 * when the response reports success and carries data, and otherwise return Failure holding a
 * NetException built from the response status and message. Any Throwable raised by the call is
 * caught and returned as Failure too. The class keeps no state besides the api reference, so its
 * methods can be called in any order.
 */
package com.next.repository.repo.user

import app.api.GuildApi
import app.data.response.AnchorCenterInfo
import app.data.response.AnchorLevelRsp
import app.data.response.GuildWeeklyStats
import app.data.response.OtpInfo
import app.data.response.StatsTable
import app.data.response.UserBindInfo
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class AnchorRepo(val api: GuildApi) {


    /**
     * Success needs both isSuccessful and a non-null data field; a successful response whose data
     * is null falls through to the Failure at the end, as in every method here.
     */
    suspend fun guildInvitation(
        guildId: String?,
        roleType: Int?,
        friendId: String?,
        friendType: String?,
        source: Int
    ): Result2<Unit> {
        try {
            val response =
                api.inviteToGuild(guildId, roleType, friendId, friendType, source = source)
            // When isSuccessful is false, data is not inspected at all, so a body that carries
            // data alongside an error status still yields Failure.
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            // The status is turned into a string for the exception's first argument and msg is
            // passed unchanged. For example, a status of 500 with msg "busy" becomes
            // NetException("500", "busy").
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            // Catching Throwable turns transport and parsing errors into Failure, so callers only
            // need to branch on the returned Result2.
            return Failure(e)
        }
    }

    suspend fun getSubGuildWeeklyStats(
        dataType: Int,
        type: String?,
        monthWeek: String?
    ): Result2<StatsTable> {
        try {
            // Same query fields as getGuildAnchorWeeklyStats but a different endpoint; both return
            // a StatsTable, so callers share one table type for both levels.
            val response = api.getGuildSubData(null, dataType = dataType, type = type, monthWeek = monthWeek)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * Phone number and code are forwarded as given, including null; no format check happens here,
     * so any validation result comes back only through the response.
     */
    suspend fun bindPhone(phoneNumber: String?, otp: String?): Result2<Unit> {
        try {
            val response = api.bindPhone(phoneNumber=phoneNumber, otp=otp)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * A null anchorId is passed to the endpoint as is rather than rejected here.
     */
    suspend fun getAnchorCenterInfo(anchorId: String?): Result2<AnchorCenterInfo> {
        try {
            val response =
                api.getAnchorCenterData(null, anchorId = anchorId)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getGuildAnchorWeeklyStats(
        dataType: Int,
        type: String?,
        monthWeek: String?
    ): Result2<StatsTable> {
        try {
            val response =
                api.getGuildAnchorData(
                    null,
                    dataType = dataType,
                    type = type,
                    monthWeek = monthWeek
                )
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getAnchorLevelDescription(): Result2<AnchorLevelRsp> {
        try {
            val response = api.getAnchorLevelPolicyText(null)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getGuildWeeklyStats(): Result2<GuildWeeklyStats> {
        try {
            val response = api.getGuildAgencyData(null)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getGuildAnchorWeeklyDetailStats(
        anchorId: Long,
        week: String?,
        type: String?
    ): Result2<StatsTable> {
        try {
            // The week argument is sent under the monthWeek parameter name, and anchorId is a Long
            // here while other methods take ids as String.
            val response =
                api.getGuildAnchorDetail(null, anchorId = anchorId, monthWeek = week, type = type)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    suspend fun getUserBindInfo(): Result2<UserBindInfo>{
        try {
            val response = api.getBoundProfile(null)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * serviceType is forwarded unchanged; the returned OtpInfo is whatever data the server sends
     * and is not checked here.
     */
    suspend fun getOTP(serviceType: Int, phoneNumber: String?): Result2<OtpInfo> {
        try {
            val response = api.getOtp(serviceType = serviceType, phoneNumber = phoneNumber)
            if (response.isSuccessful) {
                response.data?.let {
                    return Success(it)
                }
            }
            return Failure(NetException(response.status.toString(), response.msg))
        } catch (e: Throwable) {
            return Failure(e)
        }
    }
}
