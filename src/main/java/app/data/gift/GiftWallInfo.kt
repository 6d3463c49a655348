/*
 * Gift wall data: the received gifts plus unlocked and total counts, mapped from list, unlock_num
 * and all_num, with value equality over all three.
 */
package app.data.gift

import com.google.gson.annotations.SerializedName

class GiftWallInfo(
    @SerializedName("list")
    val list: List<ReceiveGift> = listOf(),
    @SerializedName("unlock_num")
    val unlockNum: Int = 0,
    @SerializedName("all_num")
    val allNum: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftWallInfo) return false
        if (list != other.list) return false
        if (unlockNum != other.unlockNum) return false
        if (allNum != other.allNum) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        // Example: an empty list hashes to 1, so with unlockNum 2 and allNum 5 the result is
        // (31*1+2)*31+5 = 1028.
        result = 31 * result + unlockNum
        result = 31 * result + allNum
        return result
    }

    override fun toString(): String {
        return "GiftWallInfo(data=$list, unlockNum=$unlockNum, allNum=$allNum)"
    }
}
