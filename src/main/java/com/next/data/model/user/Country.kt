/*
 * Describes a country as parsed by Gson, with its flag image, name, language, level and dialing
 * code, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same seven values in the same order, or fields will be read into the
 * wrong properties.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("image") val image: String? = "",
    @SerializedName("abbreviation") private val abbreviation: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("code") private val code: String? = "",
    @SerializedName("language") val lan: String? = "",
    @SerializedName("level") val level: Int = 1,
    @SerializedName("phone_code") val phoneCode: String = ""
) : Parcelable {
    /**
     * Only prefixes a plus sign, so a phoneCode of "86" gives "+86".
     */
    fun getDialCode(): String {
        return "+$phoneCode"
    }

    /** The country's flag image URL ("" when none). */
    fun flagUrl(): String = image ?: ""

    /**
     * The nullable string properties keep a null read from the parcel, while phoneCode falls back
     * to "" so it stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(abbreviation)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(lan)
        parcel.writeInt(level)
        parcel.writeString(phoneCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
