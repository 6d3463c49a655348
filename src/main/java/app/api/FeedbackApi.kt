package app.api

import retrofit2.http.Field as Param
import retrofit2.http.FormUrlEncoded as PostRequest
import retrofit2.http.POST as ApiPath

import app.user.rating.UserRatings
import com.next.app.nettier.publish.response.ResponseEntry

interface FeedbackApi {
    @ApiPath("feedback")
    @PostRequest
    suspend fun submitFeedback(
        @Param("desc") desc: String,
        @Param("email") email: String,
        @Param("event") event: Int,
        @Param("img_url") imgUrl: String,
    ): ResponseEntry<Unit>

    /**
     * image_type and image_slot_idx are nullable, so a report can be sent without naming an image.
     */
    @ApiPath("reportUser")
    @PostRequest
    suspend fun rateFeedback(
        @Param("target_uid") targetUid: Long,
        @Param("report_type") reportType: Int,
        @Param("image_type") imageType: Int?,
        @Param("image_slot_idx") imageSlotIdx: Int?,
    ): ResponseEntry<Unit>

    /**
     * Only ratings has a default; desc and options must always be passed, even when null.
     */
    @ApiPath("updateMyRatings")
    @PostRequest
    suspend fun updateMyRatings(
        @Param("ratings") ratings: Int? = null,
        @Param("desc") desc: String? = null,
        @Param("options") options: String? = null,
    ): ResponseEntry<Unit>

    @ApiPath("getMyAppRatings")
    @PostRequest
    suspend fun getUserRatings(
        @Param("target_uid") uid: Long?,
    ): ResponseEntry<UserRatings>
}
