package app.api

import retrofit2.http.Field as Param
import retrofit2.http.FormUrlEncoded as PostRequest
import retrofit2.http.POST as ApiPath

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
     * Every field defaults to null, so callers can pass just the named arguments they mean to set.
     */
    @ApiPath("updateUserInfo")
    @PostRequest
    suspend fun updateUserInfo(
        @Param("nickname") nickName: String? = null,
        @Param("avatar") avatar: String? = null,
        @Param("gender") gender: Int? = null,
        @Param("interested_gender") interestedGender: Int? = null,
        @Param("about_me") intro: String? = null,
        @Param("birthday") birthday: String? = null,
        @Param("hobbies") tagIds: String? = null,
        @Param("guild_id") guildId: String? = null
    ): ResponseEntry<UserInfo>

    @ApiPath("getUserInfo")
    @PostRequest
    suspend fun getUserById(@Param("target_uid") targetUid: Long?): ResponseEntry<UserInfo>

    /** The same endpoint under the name the new-user flow calls it by. */
    @ApiPath("getUserInfo")
    @PostRequest
    suspend fun getInitInfo(@Param("target_uid") targetUid: Long?): ResponseEntry<UserInfo>

    @ApiPath("listRandomName")
    @PostRequest
    suspend fun randomUsername(
        @Param("gender") gender: Int,
    ): ResponseEntry<RandomNameRsp>

    /**
     * ids is a single String, so several ids must be packed into one value before the call.
     */
    @ApiPath("batchGetUserInfos")
    @PostRequest
    suspend fun getUserListByUids(
        @Param("id_type") type: Int,
        @Param("ids") uids: String,
        @Param("from") unionGroupId: Int?,
    ): ResponseEntry<ListResult<UserInfo>>

    @ApiPath("getMGuildInfo")
    @PostRequest
    suspend fun getGuildInfo(
        @Param("guild_id") guildId: String?,
    ): ResponseEntry<GuildInfo>

    @ApiPath("newGuideInfo")
    @PostRequest
    suspend fun getNewGuideInfo(
        @Param("target_id") targetId: Long?,
    ): ResponseEntry<NewGuideInfo>

    /**
     * Unlike newGuideInfo and initialTopUp, target_id here is a non-null String rather than Long?.
     */
    @ApiPath("listUserPrice")
    @PostRequest
    suspend fun getUserPriceInfos(
        @Param("target_id") targetId: String?,
    ): ResponseEntry<UserPriceInfo>

    @ApiPath("setCompletedGuideStage")
    @PostRequest
    suspend fun setCompletedGuideStage(
        @Param("stage") stage: Int,
        @Param("bot_id") botId: Long?,
    ): ResponseEntry<Unit>

    /**
     * preview_url has a default but the later parameters do not, so skipping it needs named
     * arguments.
     */
    @ApiPath("uploadUserMediaProfile")
    @PostRequest
    suspend fun uploadUserMediaProfile(
        @Param("res_type") resType: Int,
        @Param("url") fileUrl: String?,
        @Param("preview_url") previewUrl: String? = null,
        @Param("duration") duration: Long,
        @Param("id") fileSize: Long?
    ): ResponseEntry<MediaProfile>

    /** The same endpoint for a video, with its cover as the preview. */
    @ApiPath("uploadUserMediaProfile")
    @PostRequest
    suspend fun uploadUserVideo(
        @Param("res_type") resType: Int,
        @Param("url") videoUrl: String?,
        @Param("preview_url") coverUrl: String? = null,
        @Param("duration") duration: Long,
        @Param("id") fileSize: Long?
    ): ResponseEntry<MediaProfile>

    @ApiPath("setPrice")
    @PostRequest
    suspend fun setPrice(
        @Param("price") price: Int,
        @Param("price_type") priceType: Int,
    ): ResponseEntry<Unit>


    @ApiPath("getAllHobbyTags")
    @PostRequest
    suspend fun getAllHobbyTags(
        @Param("target_uid") targetUid: Long?
    ): ResponseEntry<AllHobbyTagsRsp>

    @ApiPath("verifyGenderWomen")
    @PostRequest
    suspend fun verifyGenderWomen(
        @Param("pic_url") url: String?
    ): ResponseEntry<VerifyGenderWomenRsp>

    /**
     * The body is typed Any, so callers must cast it or ignore it.
     */
    @ApiPath("initialTopUp")
    @PostRequest
    suspend fun initialTopUp(
        @Param("target_id") targetId: Long?,
    ): ResponseEntry<Any>
}
