/*
 * Calls the homepage API for one user and folds the outcome into a Result2, so callers get Failure
 * instead of a thrown exception.
 */
package com.next.repository.repo.user

import app.api.HomepageApi
import app.data.response.VisitHomepageRsp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException

class UserFriendRepo(private val friendService: HomepageApi) {

  suspend fun getUserProfileInfo(userId: Long, from: Boolean?): Result2<VisitHomepageRsp> {
    try {
      val result = friendService.visitHomepage(userId, from)
      val data = result.data
      // A successful status with null data still becomes a Failure.
      return if (result.isSuccessful() && data != null) {
        Success(data)
      } else {
        NetException(result.status.toString(), result.msg).let { Failure(it) }
      }
    } catch (e: Throwable) {
      // Any throw from the request or from reading the response lands here.
      return Failure(e)
    }
  }
}
