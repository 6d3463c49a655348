/*
 * Describes a reward item parsed by Gson: an icon URL, display text for the amount, an asset type
 * code and an asset id. Equality and hash are computed over all four.
 */
package app.props

import com.google.gson.annotations.SerializedName

class ExtraReward(
    @SerializedName("icon_url") val iconUrl: String = "",
    @SerializedName("amount_txt") val amountTxt: String = "0",
    @SerializedName("asset_typ") val assetType: Int = -1,
    @SerializedName("asset_id") val assetId: Long = 0,
) {
    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        result = 31 * result + amountTxt.hashCode()
        // assetType is already an Int and is added directly, while the Long assetId goes through
        // hashCode.
        result = 31 * result + assetType
        result = 31 * result + assetId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtraReward(iconUrl=$iconUrl, amountTxt=$amountTxt, assetType=$assetType, assetId=$assetId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraReward) return false

        if (iconUrl != other.iconUrl) return false
        if (amountTxt != other.amountTxt) return false
        if (assetType != other.assetType) return false
        if (assetId != other.assetId) return false

        return true
    }
}
