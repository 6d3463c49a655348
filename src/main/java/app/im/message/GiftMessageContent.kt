/*
 * Carries a gift message's optional gift info and a quantity that defaults to zero, and reports
 * itself as neither delivered nor read.
 */
package app.im.message

import com.next.data.model.revenue.GiftInfo
import com.google.gson.annotations.SerializedName

/**
 * 礼物消息。
 *
 * @param giftInfo 礼物信息。
 * @param quantity 礼物数量。
 */
data class GiftMessageContent(
    @SerializedName("gift_info") val giftInfo: GiftInfo? = null,
    @SerializedName("quantity") val quantity: Int = 0
): ImMapMessage {
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
