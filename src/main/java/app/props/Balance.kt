/*
 * Holds one asset entry from a Gson response: an asset type code, a balance count and an icon,
 * with value equality and hash over all three.
 */
package app.props

import com.google.gson.annotations.SerializedName

/**
 * The default type 2 is the code ExchangeRate.toCurrencyType maps to CURRENCY_TYPE_COIN; icon has
 * no SerializedName, so Gson uses the key icon.
 */
class Balance(
    @SerializedName("asset_type") val currencyTypeInt: Int = 2,
    @SerializedName("balance") val balance: Long = 0L,
    val icon: String = "",
) {

    override fun toString(): String {
        return "Balance(currencyTypeInt=$currencyTypeInt, balance=$balance, icon=$icon)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Balance) return false

        if (currencyTypeInt != other.currencyTypeInt) return false
        if (balance != other.balance) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currencyTypeInt
        result = 31 * result + balance.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
