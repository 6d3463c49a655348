/*
 * Describes a gift's visual assets (icon, animation URL, animation type and size level) as parsed
 * by Gson, and turns the raw type string and level number into enums on each read. Two Parcelable
 * forms exist: writeToParcel writes icon, type string, URL, then level, and GiftAssetsCreator
 * reads them back in that same order, which is not the constructor order.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftAssets(
    @SerializedName("animation_level") private val animationLevelInt: Int = 0,
    @SerializedName("pic_url") val icon: String = "",
    @SerializedName("animation_type") private val animationTypeString: String? = "",
    @SerializedName("animation_url") val animationUrl: String = ""
) : Parcelable {
    /**
     * Recomputed on every access; a null type string is treated as empty, so it and any unknown
     * string, e.g. "gif", give GIFT_ANIMATION_TYPE_NONE.
     */
    val animationType: GiftAnimationType
        get() {
            return when (animationTypeString ?: "") {
                "svga" -> GiftAnimationType.GIFT_ANIMATION_TYPE_SVGA
                "video" -> GiftAnimationType.GIFT_ANIMATION_TYPE_VIDEO
                "fly_svga" -> GiftAnimationType.GIFT_ANIMATION_TYPE_FLY_SVGA
                else -> GiftAnimationType.GIFT_ANIMATION_TYPE_NONE
            }
        }
    val assetsSize: GiftAssetsSize
        get() {
            // Only 1 means fullscreen; 0 and any other level, e.g. 2, fall to null and then to the
            // adaptive default.
            return when (animationLevelInt) {
                0 -> GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE
                1 -> GiftAssetsSize.GIFT_ASSETS_SIZE_FULLSCREEN
                else -> null
            } ?: GiftAssetsSize.GIFT_ASSETS_SIZE_ADAPTIVE
        }

    /**
     * Combines all four fields in 31-step order; a null type string contributes 0, and the level
     * is added as its raw int.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = result * 31 + (animationTypeString?.hashCode() ?: 0)
        result = result * 31 + animationUrl.hashCode()
        return result * 31 + animationLevelInt
    }

    override fun toString(): String {
        return "GiftAssets(icon=$icon, animationTypeString=$animationTypeString, animationUrl=$animationUrl, animationLevelInt=$animationLevelInt)"
    }

    /**
     * Reads with named arguments so each value lands in the right field even though the order
     * differs from the constructor's.
     */
    class GiftAssetsCreator : Parcelable.Creator<GiftAssets> {
        override fun createFromParcel(parcel: Parcel): GiftAssets {
            return GiftAssets(
               icon = parcel.readString() ?: "",
               animationTypeString = parcel.readString(),
               animationUrl = parcel.readString() ?: "",
               animationLevelInt = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftAssets?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftAssets> = GiftAssetsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must keep the exact field order that createFromParcel reads, or values shift into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.icon)
        parcel.writeString(this.animationTypeString)
        parcel.writeString(this.animationUrl)
        parcel.writeInt(this.animationLevelInt)
    }
}
