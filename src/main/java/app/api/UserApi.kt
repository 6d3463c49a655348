/*
 * Declares the Retrofit service for user profiles: reading and editing them, batch lookups, guild
 * and guide info, media uploads, prices, hobby tags and gender checks. Each suspend method posts
 * form-encoded fields to a relative path and returns a ResponseEntry around the parsed body. The
 * methods share no state and can run in any order. Nullable parameters work as optional fields,
 * since Retrofit omits null @Field values from the request.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import app.data.response.AllHobbyTagsRsp
import app.data.response.NewGuideInfo
import app.data.response.RandomNameRsp
import app.data.response.UserPriceInfo
import app.data.response.VerifyGenderWomenRsp
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.ListResult
import com.next.data.model.user.GuildInfo
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo

interface UserApi {
    companion object {
        const val defaultValue = 0
    }

    /**
     * This is a partial update: only non-null arguments are posted, so updateUserInfo(nickName =
     * "A") sends just nickname. hobbies takes the tag IDs as one string that the caller formats.
     */
    @POST("updateUserInfo")
    @FormUrlEncoded
    suspend fun updateUserInfo(
        @Field("nickname") nickName: String? = null,
        @Field("avatar") avatar: String? = null,
        @Field("gender") gender: Int? = null,
        @Field("interested_gender") interestedGender: Int? = null,
        @Field("about_me") intro: String? = null,
        @Field("birthday") birthday: String? = null,
        @Field("hobbies") tagIds: String? = null,
        @Field("guild_id") guildId: String? = null
    ): ResponseEntry<UserInfo>

    /**
     * A null targetUid leaves target_uid out of the form.
     */
    @POST("getUserInfo")
    @FormUrlEncoded
    suspend fun getUserById(@Field("target_uid") targetUid: Long?): ResponseEntry<UserInfo>

    /** The same endpoint under the name the new-user flow calls it by. */
    @POST("getUserInfo")
    @FormUrlEncoded
    suspend fun getInitInfo(@Field("target_uid") targetUid: Long?): ResponseEntry<UserInfo>

    @POST("listRandomName")
    @FormUrlEncoded
    suspend fun randomUsername(
        @Field("gender") gender: Int,
    ): ResponseEntry<RandomNameRsp>

    /**
     * ids carries all the uids in one string. from is sent only when unionGroupId is non-null.
     * Results come back as a ListResult of UserInfo.
     */
    @POST("batchGetUserInfos")
    @FormUrlEncoded
    suspend fun getUserListByUids(
        @Field("id_type") type: Int,
        @Field("ids") uids: String,
        @Field("from") unionGroupId: Int?,
    ): ResponseEntry<ListResult<UserInfo>>

    @POST("getMGuildInfo")
    @FormUrlEncoded
    suspend fun getGuildInfo(
        @Field("guild_id") guildId: String?,
    ): ResponseEntry<GuildInfo>

    @POST("newGuideInfo")
    @FormUrlEncoded
    suspend fun getNewGuideInfo(
        @Field("target_id") targetId: Long?,
    ): ResponseEntry<NewGuideInfo>

    /**
     * target_id is a String here, unlike the Long target ids in the other calls.
     */
    @POST("listUserPrice")
    @FormUrlEncoded
    suspend fun getUserPriceInfos(
        @Field("target_id") targetId: String?,
    ): ResponseEntry<UserPriceInfo>

    /**
     * stage is always sent. bot_id is posted only when botId is non-null.
     */
    @POST("setCompletedGuideStage")
    @FormUrlEncoded
    suspend fun setCompletedGuideStage(
        @Field("stage") stage: Int,
        @Field("bot_id") botId: Long?,
    ): ResponseEntry<Unit>

    /**
     * The id form field is filled from fileSize. preview_url defaults to null, so it is posted
     * only when given. uploadUserVideo sends the same fields under video names.
     */
    @POST("uploadUserMediaProfile")
    @FormUrlEncoded
    suspend fun uploadUserMediaProfile(
        @Field("res_type") resType: Int,
        @Field("url") fileUrl: String?,
        @Field("preview_url") previewUrl: String? = null,
        @Field("duration") duration: Long,
        @Field("id") fileSize: Long?
    ): ResponseEntry<MediaProfile>

    /** The same endpoint for a video, with its cover as the preview. */
    @POST("uploadUserMediaProfile")
    @FormUrlEncoded
    suspend fun uploadUserVideo(
        @Field("res_type") resType: Int,
        @Field("url") videoUrl: String?,
        @Field("preview_url") coverUrl: String? = null,
        @Field("duration") duration: Long,
        @Field("id") fileSize: Long?
    ): ResponseEntry<MediaProfile>

    /**
     * Both values are plain Ints with no defaults, so every call sends price and price_type.
     */
    @POST("setPrice")
    @FormUrlEncoded
    suspend fun setPrice(
        @Field("price") price: Int,
        @Field("price_type") priceType: Int,
    ): ResponseEntry<Unit>


    @POST("getAllHobbyTags")
    @FormUrlEncoded
    suspend fun getAllHobbyTags(
        @Field("target_uid") targetUid: Long?
    ): ResponseEntry<AllHobbyTagsRsp>

    @POST("verifyGenderWomen")
    @FormUrlEncoded
    suspend fun verifyGenderWomen(
        @Field("pic_url") url: String?
    ): ResponseEntry<VerifyGenderWomenRsp>

    /**
     * The body is typed as Any, so callers get no parsed model and must check the value
     * themselves.
     */
    @POST("initialTopUp")
    @FormUrlEncoded
    suspend fun initialTopUp(
        @Field("target_id") targetId: Long?,
    ): ResponseEntry<Any>
}
