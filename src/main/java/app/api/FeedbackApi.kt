/*
 * Declares a Retrofit service for feedback, reports and app ratings. Each call posts form fields
 * and returns a ResponseEntry, with Unit where only success counts.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import app.user.rating.UserRatings
import com.next.app.nettier.publish.response.ResponseEntry

interface FeedbackApi {
    @POST("feedback")
    @FormUrlEncoded
    suspend fun submitFeedback(
        @Field("desc") desc: String,
        @Field("email") email: String,
        @Field("event") event: Int,
        @Field("img_url") imgUrl: String,
    ): ResponseEntry<Unit>

    /**
     * This posts to reportUser. A null imageType or imageSlotIdx is left out of the form.
     */
    @POST("reportUser")
    @FormUrlEncoded
    suspend fun rateFeedback(
        @Field("target_uid") targetUid: Long,
        @Field("report_type") reportType: Int,
        @Field("image_type") imageType: Int?,
        @Field("image_slot_idx") imageSlotIdx: Int?,
    ): ResponseEntry<Unit>

    /**
     * Every field is optional, so a caller can post only ratings, desc or options. Null ones are
     * not sent.
     */
    @POST("updateMyRatings")
    @FormUrlEncoded
    suspend fun updateMyRatings(
        @Field("ratings") ratings: Int? = null,
        @Field("desc") desc: String? = null,
        @Field("options") options: String? = null,
    ): ResponseEntry<Unit>

    @POST("getMyAppRatings")
    @FormUrlEncoded
    suspend fun getUserRatings(
        @Field("target_uid") uid: Long?,
    ): ResponseEntry<UserRatings>
}
