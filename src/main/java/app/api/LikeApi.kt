/*
 * Declares the like and dislike calls for a user, each keyed only by target_id.
 */
package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import app.data.response.FollowRsp

/**
 * likeUser returns a FollowRsp, while dislikeUser's data is typed Any, so callers receive it
 * untyped.
 */
interface LikeApi {
    /** 心动：参数 target_id。 */
    @retrofit2.http.POST("like")
    @retrofit2.http.FormUrlEncoded
    suspend fun likeUser(
            @retrofit2.http.Field("target_id") targetId: Long
    ): ResponseEntry<FollowRsp>

    /** 取消心动：参数 target_id。 */
    @retrofit2.http.POST("dislike")
    @retrofit2.http.FormUrlEncoded
    suspend fun dislikeUser(
            @retrofit2.http.Field("target_id") targetId: Long
    ): ResponseEntry<Any>
}
