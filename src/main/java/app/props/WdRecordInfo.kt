/*
 * Represents one record mapped from the wd_id, amount, wd_ts and status keys: a string id, an
 * integer amount, a Long timestamp and a numeric status code. Equality and hash are computed over
 * all four fields.
 */
package app.props

import com.google.gson.annotations.SerializedName

class WdRecordInfo(
    @SerializedName("wd_id") val _id: String = "",
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("wd_ts") val time: Long = 0L,
    @SerializedName("status") val statusInt: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WdRecordInfo) return false

        if (_id != other._id) return false
        if (amount != other.amount) return false
        if (time != other.time) return false
        if (statusInt != other.statusInt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        // The Int fields amount and statusInt are added directly, while the String id and the Long
        // time go through hashCode.
        result = 31 * result + amount
        result = 31 * result + time.hashCode()
        result = 31 * result + statusInt
        return result
    }

    override fun toString(): String {
        return "WdRecordInfo(id=$_id, amount=$amount, time=$time, statusInt=$statusInt)"
    }
}
