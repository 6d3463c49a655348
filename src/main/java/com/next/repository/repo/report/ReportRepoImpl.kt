/*
 * Calls HeartbeatApi once per heartbeat with the caller's activity fields and folds the outcome
 * into a Result2, so callers never handle raw responses or exceptions.
 */
package com.next.repository.repo.report

import app.api.HeartbeatApi
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class ReportRepoImpl(
    private val api: HeartbeatApi
) : ReportRepository {

    override suspend fun heartbeat(
        state: Boolean,
        path: String?,
        focusWindows: Int?,
        scrollY: Long?,
        scrollRatio: Float?,
        foreground: Boolean?,
        scrolling: Boolean?,
        clientEventAt: Long
    ): Result2<Long?> {
        return try {
            val response = api.heartbeat(
                state = state,
                path = path,
                focusWindows = focusWindows,
                scrollY = scrollY,
                scrollRatio = scrollRatio,
                foreground = foreground,
                scrolling = scrolling,
                clientEventAt = clientEventAt
            )
            val data = response.data

            // Both checks are needed: a successful status with null data still becomes Failure,
            // built from the response's status text and msg.
            if (response.isSuccessful && data != null) {
                Success(data.nextPeriod)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (t: Throwable) {
            // Catching Throwable turns every error from the call, coroutine cancellation included,
            // into Failure.
            Failure(t)
        }
    }

}
