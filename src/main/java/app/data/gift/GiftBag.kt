/*
 * A backpack gift with its count, compared and hashed by both fields.
 */
package app.data.gift

import com.next.data.model.revenue.GiftInfo

/**
 * 背包礼物及其数量
 */
class GiftBag(
    val giftInfo: GiftInfo? = null,
    val quantity: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftBag) return false
        if (giftInfo != other.giftInfo) return false
        if (quantity != other.quantity) return false
        return true
    }

    override fun hashCode(): Int {
        // A null giftInfo hashes as 0, so GiftBag() with quantity 0 hashes to 0.
        var result = giftInfo?.hashCode() ?: 0
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "GiftBag(gift_info=$giftInfo, quantity=$quantity)"
    }
}
