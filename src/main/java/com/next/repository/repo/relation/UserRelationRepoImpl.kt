/*
 * Implements RelationRepository by turning calls to injected remote APIs into Result2 values for
 * blocks, follows, relation counts and relation user lists. Each method makes one suspend API call
 * inside a try block. A response that isSuccessful becomes Success; methods that return a body
 * also require non-null data. Any other response becomes Failure wrapping a NetException built
 * from the response status and message, and any thrown Throwable becomes Failure with that
 * throwable. The class holds no mutable state, so its methods can be called in any order.
 */
package com.next.repository.repo.relation

import app.api.BlacklistApi
import app.api.HomepageApi
import app.api.LikeApi
import app.api.RelationApi
import app.data.response.FollowRsp
import app.data.social.BlockRsp
import app.data.social.ContactCard
import app.data.social.UserRelationCount
import app.paging.Failure
import app.paging.PagedResponse
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.relation.UserBlackStatus
import com.next.data.model.user.UserInfo

/**
 * Paged lists and counts come from relationApi, follow actions from followApi, and block actions
 * from blockApi.
 */
class UserRelationRepoImpl(val relationApi: RelationApi,
                           val followApi: LikeApi,
                           val cacheApi: HomepageApi,
                           val blockApi: BlacklistApi
): RelationRepository {
    override suspend fun getBlocks(cursor: String?, pageSize: Int?): Result2<PagedResponse<UserInfo>> {
        return try {
            // The caller's cursor and pageSize are passed straight through, and either may be
            // null, as in the other paged methods.
            val res = blockApi.listBlacklist(
                size = pageSize,
                cursor = cursor,
                status = null
            )

            // A successful response without data still counts as Failure, so Success always
            // carries a page.
            if(!res.isSuccessful() ||  res.data== null){
                Failure(NetException(res.status.toString(), res.msg))
            }else{
                // The !! only restates the null check above, since data is read again through the
                // property.
                Success(res.data!!)
            }

        }catch ( e:Throwable){
            // Any Throwable raised by the call is returned as Failure instead of propagating to
            // the caller.
            Failure(e)
        }
    }

    override suspend fun getUserRelationCount(userId: Long): Result2<UserRelationCount> {
        return try {

            val res = relationApi.getRelationStat(userId)
            if(!res.isSuccessful() || res.data == null){
                Failure(NetException(res.status.toString(), res.msg))
            }else{
                Success(res.data!!)
            }

        }catch ( e:Throwable){
            Failure(e)
        }
    }

    override suspend fun follow(userId: Long): Result2<Int> {

        try {
            // The result is availableLikeTimes from the response body, not a plain success flag.
            val rsp  = followApi.likeUser(userId)
            // Both success and non-null data are required here, unlike unFollow, which ignores the
            // response body.
            if(rsp.isSuccessful() && rsp.data!=null){
                return Success(rsp.data!!.availableLikeTimes)
            }else{
                return Failure(NetException(rsp.status.toString(), rsp.msg))
            }
        }catch (e:Throwable){
            return Failure(e)
        }
    }

    override suspend fun unFollow(userId: Long): Result2<Boolean> {
        return try {
            val rsp  = followApi.dislikeUser(userId)
            // Only the status is checked, and Success(true) is the sole success value, so callers
            // learn of errors only through Failure.
            if(rsp.isSuccessful()){
                Success(true)
            }else{
                Failure(NetException(rsp.status.toString(), rsp.msg))
            }

        }catch (e:Throwable){
            Failure(e)
        }
    }

    /**
     *  获取关注列表
     */
    override suspend fun getFollowings(
        cursor: String?,
        pageSize: Int?
    ): Result2<PagedResponse<ContactCard>> {
        try {

            // Relation type 1 selects the following list; getFollowedMes passes 2 and
            // getVisitedMes passes 3 to the same endpoint with the same cursor and page size
            // handling.
            val rsp = relationApi.getRelationUserList(1, pageSize,cursor)
            if(rsp.isSuccessful() && rsp.data!= null){
                return Success(rsp.data!!)
            }else{
                return Failure(NetException(rsp.status.toString(), rsp.msg))
            }

        }catch ( e:Throwable){
            return Failure(e)
        }
    }

    override suspend fun block(userId: Long): Result2<Unit> {
        return try {
            // Blocking and unblocking share blockUser: reverse false here, and reverse true in
            // unblock.
            val res = blockApi.blockUser(
                blockTargetId = userId,
                reverse = false
            )
            if (res.isSuccessful()) {
                  Success(Unit)
            } else {
                 Failure(NetException(res.status.toString(), res.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * 获取访问过当前用户的用户
     */
    override suspend fun getVisitedMes(
        cursor: String?,
        pageSize: Int?
    ): Result2<PagedResponse<ContactCard>> {
        try {
            val rsp = relationApi.getRelationUserList(3, pageSize,cursor)
            if(rsp.isSuccessful() && rsp.data!= null){
                return Success(rsp.data!!)
            }else{
                return Failure(NetException(rsp.status.toString(), rsp.msg))
            }

        }catch ( e:Throwable){
            return Failure(e)
        }
    }

    /**
     * 获取关注当前用户的用户
     */
    override suspend fun getFollowedMes(
        cursor: String?,
        pageSize: Int?
    ): Result2<PagedResponse<ContactCard>> {
        try {

            val rsp = relationApi.getRelationUserList(2, pageSize,cursor)
            if(rsp.isSuccessful() && rsp.data!= null){
                return Success(rsp.data!!)
            }else{
                return Failure(NetException(rsp.status.toString(), rsp.msg))
            }

        }catch ( e:Throwable){
            return Failure(e)
        }
    }

    override suspend fun isBlock(userId: Long): Result2<UserBlackStatus> {
        try {
            val res = blockApi.checkBlacklistStatus(blockTargetId = userId)
            // Success here does not require data: a null body or a null blockStatus falls back to
            // 0 and maps to StatusNone.
            if (res.isSuccessful()) {
                val data = res.data
                // For example, blockStatus 2 gives StatusPassive, while any code outside 1 to 3,
                // such as 4, also gives StatusNone.
                val blackStatus = when(data?.blockStatus ?: 0) {
                    1 -> {
                        UserBlackStatus.StatusInitiative
                    }
                    2 -> {
                        UserBlackStatus.StatusPassive
                    }
                    3 -> {
                        UserBlackStatus.StatusEachOther
                    }
                    else -> {
                        UserBlackStatus.StatusNone
                    }
                }
                return Success(blackStatus)
            }else {
                return Failure(NetException(res.status.toString(), res.msg))
            }
        }catch (e:Throwable) {
            return Failure(e)
        }

    }

    override suspend fun unblock(userId: Long): Result2<Unit> {
        return try {
            val res = blockApi.blockUser(
                blockTargetId = userId,
                reverse = true
            )
            // As in block, the response body is ignored and only isSuccessful decides the outcome.
            if (res.isSuccessful()) {
                Success(Unit)
            } else {
                Failure(NetException(res.status.toString(), res.msg))
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
