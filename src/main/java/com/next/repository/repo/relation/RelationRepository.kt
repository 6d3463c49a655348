/*
 * Declares the social relation calls: follow and unfollow, block and unblock, block status,
 * relation counts, and cursor-paged lists of blocked users, followings, visitors and followers.
 * Each is wrapped in Result2, and the names after the abstract calls only forward to them.
 */
package com.next.repository.repo.relation

import app.data.social.ContactCard
import app.data.social.UserRelationCount
import app.paging.PagedResponse
import app.paging.Result2

import com.next.data.model.relation.UserBlackStatus
import com.next.data.model.user.UserInfo


interface RelationRepository {
    /**
     * A null cursor and a null pageSize are both accepted by the signature.
     */
    suspend fun getBlocks(cursor: String?, pageSize: Int?): Result2<PagedResponse<UserInfo>>
    suspend fun getUserRelationCount(userId: Long): Result2<UserRelationCount>
    /**
     * follow answers with an Int and unFollow with a Boolean, so callers read the two results
     * differently.
     */
    suspend fun follow(userId: Long): Result2<Int>
    suspend fun unFollow(userId: Long): Result2<Boolean>
    suspend fun getFollowings(cursor: String?, pageSize: Int?): Result2<PagedResponse<ContactCard>>
    suspend fun block(userId: Long): Result2<Unit>
    suspend fun getVisitedMes(cursor: String?, pageSize: Int?): Result2<PagedResponse<ContactCard>>
    suspend fun getFollowedMes(cursor: String?, pageSize: Int?): Result2<PagedResponse<ContactCard>>
    suspend fun isBlock(userId: Long): Result2<UserBlackStatus>
    suspend fun unblock(userId: Long): Result2<Unit>

    /** The names the profile and swipe screens call these by. */
    suspend fun followUser(j: Long): Result2<Unit> = block(j)
    suspend fun unfollowUser(j: Long): Result2<Unit> = unblock(j)
    /**
     * Forwards the id unchanged to isBlock.
     */
    suspend fun getBlackStatus(j: Long): Result2<UserBlackStatus> = isBlock(j)
    suspend fun getFollowCount(j: Long): Result2<Int> = follow(j)
    suspend fun isFollowing(j: Long): Result2<Boolean> = unFollow(j)
    /**
     * Forwards the id unchanged to getUserRelationCount.
     */
    suspend fun getRelationStatus(j: Long): Result2<UserRelationCount> = getUserRelationCount(j)
}
