/*
 * Parameters for sending a gift: gift, quantity, scene, strategy, batch type, receivers by uid and
 * IM uid, room, extras and context.
 */
package app.data.gift

import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftStrategy

data class SendGiftReq(
    val giftId: Long = 0L,
    val quantity: Int = 1,
    val scene: GiftScene = GiftScene.GIFT_SCENE_NONE,
    val strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE,
    val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    val receiverUids: List<Long> = listOf(),
    val receiverImUids: List<String> = listOf(),
    val roomId: String = "",
    val expand: Map<Int, String> = mapOf(),
    val context: GiftContext = GiftContext(),
) {
    /**
     * These body vars sit outside the data class equals, hashCode, toString and copy, so copy()
     * resets them to "", false and null.
     */
    var note = ""
    var returned = false
    var giftInfo: GiftInfo? = null
}
