/*
 * Holds a price amount with an integer currency code and maps that code to a CurrencyType only
 * when asked. The Parcel carries just currencyTypeInt and price: a 0/1 null flag, the code when
 * present, then the amount. CREATOR reads them back in that same order.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.next.data.model.wallet.CurrencyType

class GiftPrice(
    @SerializedName("type") val currencyTypeInt: Int?,
    @SerializedName("amount") val price: Int,
) : Parcelable{

    // Missing type falls back to coins
    val currencyType:CurrencyType get() = when(currencyTypeInt ?: 2){
            // Codes outside this list map to NONE. currencyType is not parcelled; it is recomputed
            // from currencyTypeInt on every access, including after unparcelling.
            0 -> CurrencyType.CURRENCY_TYPE_CH
            2 -> CurrencyType.CURRENCY_TYPE_COIN
            12 -> CurrencyType.CURRENCY_TYPE_CRYSTAL
            3 -> CurrencyType.CURRENCY_TYPE_DIAMOND
            11 -> CurrencyType.CURRENCY_TYPE_VIP_CARD
            6 -> CurrencyType.CURRENCY_TYPE_VIDEO_CARD
            13 -> CurrencyType.CURRENCY_TYPE_GIFT
            20 -> CurrencyType.CURRENCY_TYPE_WEEKLY_CARD
            else -> CurrencyType.CURRENCY_TYPE_NONE
        }

    /**
     * The no-arg constructor leaves the code null, so currencyType reports COIN and the amount is
     * 0.
     */
    constructor(): this(null, 0)

    override fun toString(): String {
        return "GiftPrice(currencyTypeInt=$currencyTypeInt, price=$price)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftPrice) return false

        if (currencyTypeInt != other.currencyTypeInt) return false
        if (price != other.price) return false

        return true
    }

    /**
     * Hash and equality use the raw code rather than currencyType, so a null code and an explicit
     * 2 are unequal even though both report COIN.
     */
    override fun hashCode(): Int {
        var result = currencyTypeInt?.hashCode() ?: 0
        result = 31 * result + price
        return result
    }

    /**
     * Example: code 3 with amount 50 writes 1, 3, 50, while a null code with amount 50 writes 0,
     * 50.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (currencyTypeInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currencyTypeInt)
            }
            writeInt(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftPrice> {
        override fun createFromParcel(parcel: Parcel): GiftPrice {
            return GiftPrice(
                if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftPrice?> {
            return arrayOfNulls(size)
        }
    }
}
