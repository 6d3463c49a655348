/*
 * Wraps three GiftApi calls in suspend functions that return Result2 instead of throwing. Each
 * awaits the response and yields Success when it is successful (and, for the two data calls,
 * carries non-null data). Otherwise it yields Failure holding a NetException built from the
 * response status and message. Any Throwable raised during the call also becomes a Failure.
 */
package com.next.repository.repo.gift

import app.api.GiftApi
import app.data.gift.GetGiftPanelRsp
import app.data.gift.GiftWallInfo
import app.data.gift.SendGiftReq
import app.data.gift.SendGiftResp
import app.paging.Failure
import app.paging.Result2
import app.paging.Success
import com.next.app.nettier.okhttp.NetException
import com.next.app.nettier.publish.response.ResponseEntry

class GiftApiRepo(val api: GiftApi) {

    suspend fun getGiftPanel(): Result2<GetGiftPanelRsp> {
        return try {
            val r = api.getChatGiftList(null)
            // The panel only counts as loaded when the first tab has at least one gift bag.
            if (r.isSuccessful && r.data != null && r.data.giftTabs.isNotEmpty()
                && r.data.giftTabs[0].giftList.isNotEmpty()
            ) {
                Success(r.data)
            } else {
                Failure(
                    NetException(
                        r.status.toString(),
                        r.msg
                    )
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getGiftWall(uid: Long): Result2<GiftWallInfo> {
        return try {
            val r = api.listGiftWall(uid)
            // Unlike the panel check, the wall's contents are not inspected, so any non-null data
            // counts as success.
            if (r.isSuccessful && r.data != null) {
                Success(r.data)
            } else {
                Failure(
                    NetException(
                        r.status.toString(),
                        r.msg
                    )
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun sendGift(req: SendGiftReq): Result2<SendGiftResp> {
        return try {
            // Only the first receiver uid is sent; an empty list makes first() throw
            // NoSuchElementException, which the catch below turns into a Failure.
            val r = api.sendChatGift(
                receiveUid = req.receiverUids.first(),
                giftId = req.giftId,
                giftCount = req.quantity
            )
            if (r.isSuccessful) {
                // The response data is not read; success always returns a SendGiftResp built from
                // 0.
                Success(SendGiftResp(0))
            } else {
                Failure(
                    NetException(
                        r.status.toString(),
                        r.msg
                    )
                )
            }
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
