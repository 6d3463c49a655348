/*
 * Describes one bonus item attached to a recharge offer; Gson decodes it, and RechargeInfo parcels
 * a list of these inline. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor that Gson can use. writeToParcel writes string, string, int, long, and
 * CREATOR reads in that same order, so the two must change together; equals and hashCode cover the
 * same four fields.
 */
package com.next.data.model.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ExtraReward(
    @SerializedName(value = "icon_url")
    val iconUrl: String = "",
    @SerializedName(value = "amount_txt")
    val amountTxt: String = "0",
    @SerializedName(value = "asset_typ")
    val assetType: Int = -1,
    @SerializedName(value = "asset_id")
    val assetId: Long = 0,
) : Parcelable {
    /**
     * Combines the fields with a multiply-by-31 chain in declaration order, over the same fields
     * equals compares, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        result = 31 * result + amountTxt.hashCode()
        result = 31 * result + assetType
        result = 31 * result + assetId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtraReward(iconUrl=$iconUrl, amountTxt=$amountTxt, assetType=$assetType, assetId=$assetId)"
    }

    override fun describeContents(): Int {
        return 0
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(amountTxt)
        dest.writeInt(assetType)
        dest.writeLong(assetId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraReward> = object : Parcelable.Creator<ExtraReward> {
            override fun createFromParcel(source: Parcel): ExtraReward {
                return source.run {
                    // Arguments are positional here, so their order must match the writes in
                    // writeToParcel.
                    ExtraReward(
                        readString() ?: "",
                        readString() ?: "",
                        readInt(),
                        readLong(),
                    )
                }
            }

            override fun newArray(size: Int): Array<ExtraReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
