package com.next.repository.repo.feedback;

import app.paging.Result2;
import app.user.rating.UserRatings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FeedbackRepository {
    Object getFeedbackTypes(Continuation<? super Result2<UserRatings>> continuation);

    Object getFeedbackDetail(int id, Continuation<? super Result2<Unit>> continuation);

    // 提交反馈
    Object submitFeedback(
            String description,
            String contact, int type,
            String images,
            Continuation<? super Result2<Unit>> continuation
    );

    /**
     * The Continuation is raw, so this signature fixes no result type.
     */
    Object deleteFeedback(
            int feedbackId,
            long userId,
            Continuation continuation
    );

    /**
     * stars, typeId and subTypeId are plain ints; this signature sets no range on them.
     */
    Object submitRating(
            long feedbackId,
            int stars,
            int typeId,
            int subTypeId,
            Continuation<? super Result2<Unit>> continuation
    );
}
