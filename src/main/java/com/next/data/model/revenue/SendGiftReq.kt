package com.next.data.model.revenue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *   送礼请求
 */
@Parcelize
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

    /**
     * Like remark, gift and sending sit outside the constructor, so parcelling, copy and equals
     * drop them.
     */
    var gift: GiftInfo? = null

    var sending: Boolean = false
}
