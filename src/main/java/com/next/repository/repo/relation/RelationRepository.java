package com.next.repository.repo.relation;

import app.data.social.ContactCard;
import app.data.social.UserRelationCount;
import app.paging.PagedResponse;
import app.paging.Result2;

import com.next.data.model.relation.UserBlackStatus;
import com.next.data.model.user.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All calls suspend and report through Result2. The list calls take a String and a boxed Integer,
 * so either may be null.
 */
public interface RelationRepository {
    Object followUser(long j, Continuation<? super Result2<Unit>> continuation);

    Object getBlackStatus(long j, Continuation<? super Result2<? extends UserBlackStatus>> continuation);

    /**
     * Fans, followers, following and search share the same String and Integer argument shape.
     */
    Object getFans(String str, Integer num, Continuation<? super Result2<? extends PagedResponse<ContactCard>>> continuation);

    Object getFollowCount(long j, Continuation<? super Result2<Integer>> continuation);

    Object getFollowers(String str, Integer num, Continuation<? super Result2<? extends PagedResponse<ContactCard>>> continuation);

    Object getFollowing(String str, Integer num, Continuation<? super Result2<? extends PagedResponse<ContactCard>>> continuation);

    Object getRelationStatus(long j, Continuation<? super Result2<UserRelationCount>> continuation);

    Object isFollowing(long j, Continuation<? super Result2<Boolean>> continuation);

    Object searchUsers(String str, Integer num, Continuation<? super Result2<? extends PagedResponse<UserInfo>>> continuation);

    Object unfollowUser(long j, Continuation<? super Result2<Unit>> continuation);
}
