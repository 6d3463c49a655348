/*
 * Declares the feedback and rating operations, each a suspend call that returns Result2 so that
 * errors come back as values. The last five members are default methods that only forward to the
 * six abstract ones. An implementation therefore supplies just those six.
 */
package com.next.repository.repo.feedback

import app.user.rating.UserRatings
import app.paging.Result2

interface FeedbackRepository {
    suspend fun reportImage(feedbackId: Long, rating: Int, ratingType: Int, source: Int): Result2<Unit>

    suspend fun report(rating: Int, feedbackId: Long): Result2<Unit>

    suspend fun commitFeedback(title: String, content: String, type: Int, image: String): Result2<Unit>

    suspend fun getUserRatings(): Result2<UserRatings>

    suspend fun rate(rating: Int): Result2<Unit>

    suspend fun sendFeedbackDes(desc: String, options: String): Result2<Unit>

    /** The names the rating, feedback and profile screens call these by. */
    suspend fun getFeedbackTypes(): Result2<UserRatings> = getUserRatings()

    /**
     * Forwards id unchanged to rate, so it reaches the same endpoint as a rating update.
     */
    suspend fun getFeedbackDetail(id: Int): Result2<Unit> = rate(id)

    // 提交反馈
    suspend fun submitFeedback(description: String, contact: String, type: Int, images: String): Result2<Unit> =
        commitFeedback(description, contact, type, images)

    suspend fun deleteFeedback(feedbackId: Int, userId: Long): Result2<Unit> = report(feedbackId, userId)

    /**
     * Forwards by position: stars fills rating, typeId fills ratingType and subTypeId fills
     * source.
     */
    suspend fun submitRating(feedbackId: Long, stars: Int, typeId: Int, subTypeId: Int): Result2<Unit> =
        reportImage(feedbackId, stars, typeId, subTypeId)
}
