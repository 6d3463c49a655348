/*
 * Wraps the list of Balance entries found under the JSON key assets and makes it Parcelable. The
 * list goes into the Parcel as a count followed by each Balance written inline, and CREATOR
 * rebuilds it by reading that count and calling Balance.CREATOR the same number of times.
 */
package com.next.data.model.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class GetBalanceRsp(
    @SerializedName(value = "assets")
    val balances: List<Balance> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBalanceRsp) return false

        if (balances != other.balances) return false

        return true
    }

    override fun hashCode(): Int {
        return balances.hashCode()
    }

    override fun toString(): String {
        return "GetBalanceRsp(balances=$balances)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many inline Balance records follow; an empty list
        // writes only a 0.
        dest.writeInt(balances.size)
        balances.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBalanceRsp> = object : Parcelable.Creator<GetBalanceRsp> {
            override fun createFromParcel(source: Parcel): GetBalanceRsp {
                return source.run {
                    val size = readInt()
                    // Presized to the read count; each createFromParcel call consumes exactly one
                    // Balance's int, long and string.
                    val list = ArrayList<Balance>(size)
                    repeat(size) {
                        list.add(Balance.CREATOR.createFromParcel(this))
                    }
                    GetBalanceRsp(
                        list
                    )
                }
            }

            override fun newArray(size: Int): Array<GetBalanceRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
