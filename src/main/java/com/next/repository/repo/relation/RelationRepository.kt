package com.next.repository.repo.relation

import app.data.social.ContactCard
import app.data.social.UserRelationCount
import app.paging.PagedResponse
import app.paging.Result2

import com.next.data.model.relation.UserBlackStatus
import com.next.data.model.user.UserInfo


/**
 * All calls suspend and report through Result2. The list calls take a String and a boxed Integer,
 * so either may be null.
 */
interface RelationRepository {
    suspend fun followUser(j: Long): Result2<Unit>

    suspend fun getBlackStatus(j: Long): Result2<UserBlackStatus>

    /**
     * Fans, followers, following and search share the same String and Integer argument shape.
     */
    suspend fun getFans(str: String, num: Int?): Result2<PagedResponse<ContactCard>>

    suspend fun getFollowCount(j: Long): Result2<Int>

    suspend fun getFollowers(str: String, num: Int?): Result2<PagedResponse<ContactCard>>

    suspend fun getFollowing(str: String, num: Int?): Result2<PagedResponse<ContactCard>>

    suspend fun getRelationStatus(j: Long): Result2<UserRelationCount>

    suspend fun isFollowing(j: Long): Result2<Boolean>

    suspend fun searchUsers(str: String, num: Int?): Result2<PagedResponse<UserInfo>>

    suspend fun unfollowUser(j: Long): Result2<Unit>
}
