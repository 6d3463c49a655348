/*
 * Holds one gift combo: which gift, how many, which room, which receivers and which batch type,
 * plus mutable combo state (count, return flag, id, interval). equals and hashCode ignore sendTime
 * and all mutable state, so repeated sends of the same gift batch compare equal and hash alike.
 */
package app.data.gift

import com.next.data.model.revenue.GiftBatchType
import java.util.UUID

/**
 * 礼物连击信息。
 *
 * [uuid] 默认为随机生成的唯一字符串。
 *
 * [comboTimes] 礼物连击次数。
 *
 * [comboIntervalSecs] 礼物连击时长。
 */
class ComboInfo(
    val giftId: Long,          // 哪个礼物
    val quantity: Int,          // 礼物数量
    val roomId: String,
    val receiverUids: MutableList<Long>, // 接受礼物的uid
    val batchType: GiftBatchType, // 批量赠送类型
    val sendTime: Long
) {
    /**
     * Starts at 1 and stays out of equals and hashCode, so changing it does not change equality.
     */
    var comboTimes = 1L
    var isReturn = true
    var uuid: String = UUID.randomUUID().toString()
    var comboIntervalSecs: Int? = null

    // 只比较礼物、数量、房间、批量类型以及接收者集合(不计顺序)
    override fun equals(other: Any?): Boolean {
        if (other !is ComboInfo) return false
        // Receivers are compared by size plus containment, so [1,2] equals [2,1], and [1,1,2]
        // equals [1,2,2] because every element of the first appears in the second.
        return this.giftId == other.giftId
                && this.quantity == other.quantity
                && this.roomId == other.roomId
                && this.batchType == other.batchType
                && this.receiverUids.size == other.receiverUids.size
                && this.receiverUids.all { other.receiverUids.contains(it) }
    }

    override fun hashCode(): Int {
        var result = giftId.hashCode()
        result = 31 * result + quantity
        result = 31 * result + roomId.hashCode()
        // Only the receiver count is hashed, not the uids, so lists that equals treats as equal
        // regardless of order also get equal hashes.
        result = 31 * result + receiverUids.size
        result = 31 * result + batchType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComboInfo(giftId=$giftId, quantity=$quantity, roomId=$roomId, receiverUids=$receiverUids, batchType=$batchType, sendTime=$sendTime, comboTimes=$comboTimes, isReturn=$isReturn, uuid=$uuid, comboIntervalSecs=$comboIntervalSecs)"
    }
}
