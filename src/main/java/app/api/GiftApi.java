package app.api;

import app.data.gift.GetGiftPanelRsp;
import app.data.gift.GiftWallInfo;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GiftApi {

    @PostRequest
    @ApiPath(value = "listGiftWall")
    Object listGiftWall(@Param(value = "target_id") long targetId, Continuation<? super ResponseEntry<GiftWallInfo>> continuation);

    /**
     * Keyed target_uid, unlike listGiftWall's target_id.
     */
    @PostRequest
    @ApiPath(value = "sendChatGift")
    Object sendChatGift(@Param(value = "target_uid") long targetUid, @Param(value = "gift_id") long giftId, @Param(value = "num") int num, Continuation<? super ResponseEntry<Unit>> continuation);

    /**
     * targetUid is a boxed Long and may be null, unlike the primitive ids of the other two calls.
     */
    @PostRequest
    @ApiPath(value = "getChatGiftList")
    Object getChatGiftList(@Param(value = "target_uid") Long targetUid, Continuation<? super ResponseEntry<GetGiftPanelRsp>> continuation);

}
