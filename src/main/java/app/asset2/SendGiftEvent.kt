/*
 * Describes one gift-sending action with its gift, quantity, sender, receivers, strategy and
 * context.
 */
package app.asset2

import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftStrategy
import com.next.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as receivers, strategy, batchType, context and extra, are
 * matched by their Kotlin names under Gson. context is mutable, so entries added later change
 * equals and hashCode.
 */
data class SendGiftEvent(
    @SerializedName("seq_id")
    val seqId: String = "",
    @SerializedName("gift_info")
    val giftInfo: GiftInfo? = null,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("sender")
    val sender: UserInfo? =null,
    val receivers: List<UserInfo> = emptyList(),
    @SerializedName("time_sent")
    val timeSent: Long = 0,
    val strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE,
    val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    @SerializedName("expand")
    val expand: Map<Int, String> = emptyMap(),
    val context: MutableMap<String, String> = mutableMapOf(),
    @SerializedName("scene")
    val scene: Int = 0,
    @SerializedName("room_id")
    val roomId: String = "",
    val extra: Any? = null,
) {
    /**
     * Prints the raw scene number as a GiftScene name and leaves out extra.
     */
    override fun toString(): String {
        // 场景值按GiftScene输出，未知值视为NONE
        val giftScene = when (scene) {
            1 -> GiftScene.GIFT_SCENE_ROOM
            // For example, scene 2 prints as GIFT_SCENE_IM, and both 0 and 9 print as
            // GIFT_SCENE_NONE.
            2 -> GiftScene.GIFT_SCENE_IM
            3 -> GiftScene.GIFT_SCENE_CARNIVAL
            else -> GiftScene.GIFT_SCENE_NONE
        }
        // seqId and roomId are quoted, and nested objects print through their own toString.
        return "SendGiftEvent(seqId='$seqId', giftInfo=$giftInfo, quantity=$quantity, sender=$sender, " +
                "receivers=$receivers, timeSent=$timeSent, strategy=$strategy, batchType=$batchType, " +
                "expand=$expand, context=$context, scene=$giftScene, roomId='$roomId')"
    }
}
