package com.next.repository.repo.feedback

import app.user.rating.UserRatings
import app.paging.Result2

/**
 * Implementations here return errors inside Result2 rather than throwing, so callers must check
 * the result.
 */
interface FeedbackRepository {
    suspend fun reportImage(feedbackId: Long, rating: Int, ratingType: Int, source: Int): Result2<Unit>

    suspend fun report(rating: Int, feedbackId: Long): Result2<Unit>

    suspend fun commitFeedback(title: String, content: String, type: Int, image: String): Result2<Unit>

    suspend fun getUserRatings(): Result2<UserRatings>

    suspend fun rate(rating: Int): Result2<Unit>
}
