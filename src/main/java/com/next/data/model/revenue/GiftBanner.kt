/*
 * Holds a gift banner's size, image, link, sponsor users, per-locale images and an id, and moves
 * it through a Parcel. writeToParcel writes each list and map as a count followed by its entries,
 * and GiftBannerCreator reads back in the same order, so both sides must change together.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.user.UserInfo
import java.util.ArrayList
import java.util.LinkedHashMap

data class GiftBanner(
    val width: Int = 0,
    val height: Int = 0,
    val image: String = "",
    val link: String = "",
    val sponsors: List<UserInfo> = emptyList(),
    val i18n_image: Map<String, String> = emptyMap(),
    val dot_id: String = ""
) : Parcelable {
    class GiftBannerCreator : Parcelable.Creator<GiftBanner> {
        override fun createFromParcel(parcel: Parcel): GiftBanner {
            val width = parcel.readInt()
            val height = parcel.readInt()
            val image = parcel.readString() ?: ""
            val link = parcel.readString() ?: ""
            // The count written before the sponsors tells how many UserInfo records follow; zero
            // gives an empty list.
            val sponsorsCount = parcel.readInt()
            val sponsors = ArrayList<UserInfo>(sponsorsCount)
            for (i in 0 until sponsorsCount) {
                // Each UserInfo reads its own fields straight from the shared parcel, so they must
                // be consumed one after another before the map count.
                sponsors.add(UserInfo.CREATOR.createFromParcel(parcel))
            }
            val i18nImageCount = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written; a duplicate key would
            // overwrite the earlier value.
            val i18nImage = LinkedHashMap<String, String>(i18nImageCount)
            repeat(i18nImageCount) {
                // The key is read before the value, matching the write order; a null string on
                // either side becomes an empty string.
                i18nImage[parcel.readString() ?: ""] = parcel.readString() ?: ""
            }
            val dotId = parcel.readString() ?: ""
            return GiftBanner(width, height, image, link, sponsors, i18nImage, dotId)
        }

        override fun newArray(size: Int): Array<GiftBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBanner> = GiftBannerCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.width)
        parcel.writeInt(this.height)
        parcel.writeString(this.image)
        parcel.writeString(this.link)
        // Sponsors go out as a size prefix and then each user's own parcel form, which the
        // creator's loop expects.
        parcel.writeInt(this.sponsors.size)
        this.sponsors.forEach { userInfo ->
            userInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.i18n_image.size)
        this.i18n_image.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(this.dot_id)
    }
}
