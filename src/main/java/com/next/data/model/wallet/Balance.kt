/*
 * Holds one asset amount from the balance response and makes it Parcelable. Gson maps asset_type
 * and balance from JSON, while writeToParcel and CREATOR must keep the same field order (int,
 * long, string); equals and hashCode use the same three fields.
 */
package com.next.data.model.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Balance(
    @SerializedName(value = "asset_type")
    val currencyType: Int,
    @SerializedName(value = "balance")
    val balance: Long,
    val icon: String,
) : Parcelable {
    /**
     * Gson uses a no-argument constructor when one exists, so fields missing from the JSON keep
     * these defaults instead of being left null.
     */
    constructor() : this(2, 0, "")

    override fun toString(): String {
        return "Balance(currencyTypeInt=$currencyType, balance=$balance, icon=$icon)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Balance) return false

        if (currencyType != other.currencyType) return false
        if (balance != other.balance) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currencyType
        // Folds the 64-bit balance into an int; e.g. currencyType 2 and balance 1 give 31*2+1=63,
        // then 63*31=1953 plus icon.hashCode().
        result = 31 * result + (balance xor (balance ushr 32)).toInt()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currencyType)
        dest.writeLong(balance)
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(source: Parcel): Balance {
                return source.run {
                    // Reads in the exact write order; a null icon string comes back as an empty
                    // string.
                    Balance(
                        readInt(),
                        readLong(),
                        readString() ?: ""
                    )
                }
            }

            override fun newArray(size: Int): Array<Balance?> {
                return arrayOfNulls(size)
            }

        }
    }
}
