/*
 * Carries a fee and an amount as strings from a Gson response, defaulting to empty, so no number
 * parsing or rounding happens here. Equality and hash use both values.
 */
package app.props

import com.google.gson.annotations.SerializedName

class WdActualAmountInfo(
    @SerializedName("fee") val fee: String = "",
    @SerializedName("amount") val amount: String = "",
) {

    override fun toString(): String {
        return "WdActualAmountInfo(fee=$fee, amount=$amount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WdActualAmountInfo) return false

        if (fee != other.fee) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fee.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
}
