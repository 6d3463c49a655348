/*
 * Declares the gift endpoints: reading a user's gift wall, loading the chat gift panel and sending
 * a gift in chat.
 */
package app.api

import app.data.gift.GetGiftPanelRsp
import app.data.gift.GiftWallInfo
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface GiftApi {

    @FormUrlEncoded
    @POST(value = "listGiftWall")
    suspend fun listGiftWall(@Field(value = "target_id") targetId: Long): ResponseEntry<GiftWallInfo>

    /**
     * Sends giftCount of giftId to receiveUid under the target_uid field. The data type is Unit,
     * so callers only check the ResponseEntry outcome.
     */
    @FormUrlEncoded
    @POST(value = "sendChatGift")
    suspend fun sendChatGift(@Field(value = "target_uid") receiveUid: Long, @Field(value = "gift_id") giftId: Long, @Field(value = "num") giftCount: Int): ResponseEntry<Unit>

    @FormUrlEncoded
    @POST(value = "getChatGiftList")
    suspend fun getChatGiftList(@Field(value = "target_uid") targetUid: Long?): ResponseEntry<GetGiftPanelRsp>

}
