/*
 * Sends one share record to ShareApi, passing appStoreId as its app parameter, and reports only
 * whether it succeeded as a Result2.
 */
package com.next.repository.repo.share

import app.api.ShareApi
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class ShareRepoImpl(
    private val api: ShareApi
) : ShareRepository {

    override suspend fun postShare(
        userId: String,
        appStoreId: String,
        channel: String
    ): Result2<Unit> {
        return try {
            val response = api.recUserShareApp(
                userId = userId,
                app = appStoreId,
                channel = channel
            )
            // Only the success flag matters here; the response body is not read.
            if (response.isSuccessful) {
                Success(Unit)
            } else {
                Failure(NetException(response.status.toString(), response.msg))
            }
        } catch (t: Throwable) {
            Failure(t)
        }
    }

}
