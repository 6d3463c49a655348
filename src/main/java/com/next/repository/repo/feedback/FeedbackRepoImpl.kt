/*
 * Wraps FeedbackApi calls so that each repository method returns a Result2 instead of throwing.
 * Every method follows the same path: call the API, check the response's isSuccessful flag (and,
 * for some methods, a non-null data payload), and return Success or a Failure. That Failure holds
 * a NetException built from the response's status and msg. Any Throwable from the call is caught
 * and returned as a Failure, so callers get failures as values. The class keeps no state beyond
 * the injected api service.
 */
package com.next.repository.repo.feedback

import app.api.FeedbackApi
import app.user.rating.UserRatings
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class FeedbackRepoImpl(private val apiService: FeedbackApi) : FeedbackRepository {
    override suspend fun reportImage(
        feedbackId: Long,
        rating: Int,
        ratingType: Int,
        source: Int
    ): Result2<Unit> {
        return try {
            val data = apiService.rateFeedback(feedbackId, source, rating, ratingType)
            // Both checks must pass: a response flagged successful but with null data still
            // becomes a Failure, because Success is given the non-null payload.
            if (data.isSuccessful && data.data != null) {
                Success(data.data!!)
            } else {
                // The numeric status is turned into text to serve as the exception code, paired
                // with the server's message.
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun report(rating: Int, feedbackId: Long): Result2<Unit> {
        return try {
            // Only the feedback id and rating are sent; the last two arguments go out as null.
            val data = apiService.rateFeedback(feedbackId, rating, null, null)
            if (data.isSuccessful && data.data != null) {
                Success(data.data!!)
            } else {
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun commitFeedback(
        title: String,
        content: String,
        type: Int,
        image: String
    ): Result2<Unit> {
        return try {
            val data = apiService.submitFeedback(title, content, type, image)
            // Only the flag is checked here, so data is handed to Success as returned, with no
            // null check.
            if (data.isSuccessful) {
                Success(data.data)
            } else {
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun getUserRatings(): Result2<UserRatings> {
        return try {
            // This is the only method that returns a real payload; its UserRatings reaches Success
            // only when present.
            val data = apiService.getUserRatings(null)
            if (data.isSuccessful && data.data != null) {
                Success(data.data!!)
            } else {
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun rate(rating: Int): Result2<Unit> {
        return try {
            val data = apiService.updateMyRatings(rating)
            // The response body is ignored; the flag alone decides, and success yields
            // Success(Unit).
            if (data.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * The rate-feedback submit: the typed text and the checked reason positions.
     */
    override suspend fun sendFeedbackDes(desc: String, options: String): Result2<Unit> {
        return try {
            // This calls the same updateMyRatings endpoint as rate, but with named desc and
            // options arguments, so it sends text and selections rather than a rating.
            val data = apiService.updateMyRatings(desc = desc, options = options)
            if (data.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(data.status.toString(), data.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
