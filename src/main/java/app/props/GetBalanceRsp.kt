/*
 * Wraps the asset list of a balance response. Equality and hash delegate to the list, so they
 * depend on each Balance's own equals and on element order.
 */
package app.props

import com.google.gson.annotations.SerializedName

class GetBalanceRsp(
    @SerializedName("assets") val assets: List<Balance> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBalanceRsp) return false

        if (assets != other.assets) return false

        return true
    }

    override fun hashCode(): Int {
        return assets.hashCode()
    }

    override fun toString(): String {
        return "GetBalanceRsp(balances=$assets)"
    }
}
