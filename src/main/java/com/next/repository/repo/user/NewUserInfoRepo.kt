/*
 * Wraps the onboarding calls of UserApi so that callers get a Result2 instead of exceptions, and
 * also reads a locally stored register draft. Each suspend method makes one request. It turns an
 * accepted response into Success, and any other response into Failure holding a NetException built
 * from the status and message. Anything thrown during the call is caught by runCatching and also
 * returned as Failure. The methods share only api, so they can run in any order.
 */
package com.next.repository.repo.user

import app.api.UserApi
import app.data.response.NewGuideInfo
import app.data.response.RandomNameRsp
import app.data.response.UserPriceInfo
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo

class NewUserInfoRepo(val api: UserApi) {
    /** The register draft LoginViewModel stores after sign-in; null when absent or unreadable. */
    fun getNewUserInfo(): app.data.response.NewUser? = runCatching {
        // A missing or empty value gives null. Malformed JSON makes Gson throw, and runCatching
        // turns that into null as well.
        val json = app.storage.impl.UserStore.getReader().getString("new_user_register_info")
        if (json.isNullOrEmpty()) null
        else app.storage.api.GsonProvider.gson.fromJson(json, app.data.response.NewUser::class.java)
    }.getOrNull()

    /**
     * Success needs both isSuccessful and non-null data. A successful response without data still
     * becomes Failure with the server's status and msg.
     */
    suspend fun getInitInfo(): Result2<UserInfo?> = runCatching<Result2<UserInfo?>> {
        val r = api.getInitInfo(null)
        if (r.isSuccessful && r.data != null) Success(r.data) else Failure(
            NetException(
                r.status.toString(), r.msg
            )
        )
    }.getOrElse { Failure(it) }

    suspend fun getNewGuideInfo(): Result2<NewGuideInfo> = runCatching<Result2<NewGuideInfo>> {
        val r = api.getNewGuideInfo(null)
        if (r.isSuccessful && r.data != null) Success(r.data) else Failure(
            NetException(
                r.status.toString(), r.msg
            )
        )
    }.getOrElse { Failure(it) }


    /**
     * Only isSuccessful is checked and any data is ignored, so true is the only value this method
     * ever returns as Success.
     */
    suspend fun setCompletedGuideStage(stage: Int, uid: Long?): Result2<Boolean> = runCatching<Result2<Boolean>> {
        val r = api.setCompletedGuideStage(stage, uid)
        if (r.isSuccessful) Success(true) else Failure(
            NetException(r.status.toString(), r.msg)
        )
    }.getOrElse { Failure(it) }


    suspend fun getUserPriceInfos(): Result2<UserPriceInfo?> = runCatching<Result2<UserPriceInfo?>> {
        val r = api.getUserPriceInfos(null)
        if (r.isSuccessful && r.data != null) Success(r.data) else Failure(
            NetException(r.status.toString(), r.msg)
        )
    }.getOrElse { Failure(it) }


    suspend fun setPrice(price: Int, priceType: Int): Result2<Boolean> = runCatching<Result2<Boolean>> {
        val r = api.setPrice(price, priceType)
        if (r.isSuccessful) Success(true) else Failure(
            NetException(r.status.toString(), r.msg)
        )
    }.getOrElse { Failure(it) }

    suspend fun randomUsername(gender: Gender): Result2<String?> = runCatching<Result2<String?>> {
        val r = api.randomUsername(gender.value)
        // If data is not a RandomNameRsp, the cast throws and the call becomes Failure. A null
        // name still gives Success(null).
        if (r.isSuccessful && r.data != null) Success((r.data as RandomNameRsp).name) else Failure(
            NetException(
                r.status.toString(), r.msg
            )
        )
    }.getOrElse { Failure(it) }

    /**
     * Passes data through untyped, under the same non-null rule as getInitInfo.
     */
    suspend fun initialTopUp(): Result2<Any?> = runCatching<Result2<Any?>> {
        val r = api.initialTopUp(null)
        if (r.isSuccessful && r.data != null) Success(r.data) else Failure(
            NetException(
                r.status.toString(), r.msg
            )
        )
    }.getOrElse { Failure(it) }
}
