/*
 * Carries the parameters of one send-gift call: the gift, quantity, scene, strategy, batch type,
 * receivers, room and extra data. remark, gift and sending sit outside the constructor, so equals,
 * hashCode and copy ignore them.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.JsonParcelCreator

/**
 *   送礼请求
 */
data class SendGiftReq(
    val giftId: Long = 0,                   // 礼物id
    val quantity: Int = 1,                  // 数量
    val scene: GiftScene = GiftScene.GIFT_SCENE_NONE,
    val strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE,
    val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    val receiverUids: List<Long> = listOf(),
    val receiverImUids: List<String> = listOf(),
    val roomId: String = "",
    val expand: Map<Int, String> = mapOf(),
    val context: GiftContext = GiftContext(),
) : Parcelable {

    // 用户备注
    var remark: String = ""

    var gift: GiftInfo? = null

    var sending: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Writes copy(), so remark, gift and sending go out as empty, null and false, not their
     * current values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = JsonParcelCreator.write(parcel, copy())

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SendGiftReq::class.java)
    }
}
