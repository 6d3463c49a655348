/*
 * Parcelable price setting for one PriceSettingsType, holding the current price and the PriceInfo
 * options it can take. The writer and the reader in CREATOR share one field order: type name,
 * current price, list size, then each entry. Any field added to one side must be added to the
 * other in the same position.
 */
package com.next.feature.anchor.price

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.user.PriceInfo

data class PriceCategory(
    val type: PriceSettingsType,
    val currentPrice: Int,
    val priceList: List<PriceInfo>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceCategory> {
            override fun createFromParcel(parcel: Parcel): PriceCategory {
                return PriceCategory(
                    type = PriceSettingsType.valueOf(parcel.readString()!!),
                    currentPrice = parcel.readInt(),
                    priceList = mutableListOf<PriceInfo>().apply {
                        // The size written by writeToParcel sets how many entries are read back,
                        // so an empty list reads back as empty, and a null entry fails on the
                        // assertion.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(PriceCategory::class.java.classLoader)!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<out PriceCategory?> {
                return arrayOfNulls(size)
            }
        }

        // Same category with only the current price replaced
        @JvmStatic
        fun PriceCategory.withCurrentPrice(currentPrice: Int): PriceCategory {
            // Builds a new instance rather than changing this one, and shares the same priceList
            // reference.
            return PriceCategory(
                type = type,
                currentPrice = currentPrice,
                priceList = priceList
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name so valueOf can restore it; a name that no longer matches a constant
        // makes valueOf throw.
        parcel.writeString(type.name)
        parcel.writeInt(currentPrice)
        parcel.writeInt(priceList.size)
        priceList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
