/*
 * Outfit holds one decoration item that Gson fills from JSON by the SerializedName keys. The raw
 * integer codes for outfit type and image type are stored as they arrive and are turned into enums
 * only when asked, with a default for unknown codes. The class is Parcelable: writeToParcel writes
 * the six fields in a fixed order, and OutfitCreator reads them back in that same order through
 * CREATOR. equals and hashCode use all six fields.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Outfit(
    @SerializedName("outfit_id") private val outfitId: Int,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("outfit_type") private val outfitTypeInt: Int,
    @SerializedName("img_type") private val imgTypeInt: Int,
    @SerializedName("expire_ts") private val expireTs: Long,
    @SerializedName("rev_img_url") private val imgUrlRtl: String
) : Parcelable {
    /**
     * The no-arg constructor gives outfitId 1, empty URLs, zero codes and zero expiry.
     */
    constructor() : this(1, "", 0, 0, 0, "")

    enum class OutfitType(val code: Int) {
        Avatar(0), // Outfit for user avatar
        ChatBubble(1), // Outfit for chat bubble
        ContactCard(2),
        SwipeCard(3),
        ChatCard(4); // Outfit for chat card
    }

    enum class ImgType(val code: Int) {
        Normal(0), // image type is normal
        Lottie(1) // image type is lottie
    }

    /**
     * Any code without a matching constant falls back to Avatar, so outfitTypeInt 7 gives Avatar,
     * and so does 0.
     */
    fun findOutfitType(): OutfitType {
        val code = outfitTypeInt
        return OutfitType.values().find { it.code == code } ?: OutfitType.Avatar
    }

    /**
     * Unknown codes fall back to Normal, so imgTypeInt 5 gives Normal.
     */
    fun findImgType(): ImgType {
        val code = imgTypeInt
        return ImgType.values().find { it.code == code } ?: ImgType.Normal
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Outfit) return false

        if (outfitId != other.outfitId) return false
        if (imgUrl != other.imgUrl) return false
        if (imgUrlRtl != other.imgUrlRtl) return false
        if (outfitTypeInt != other.outfitTypeInt) return false
        if (expireTs != other.expireTs) return false
        if (imgTypeInt != other.imgTypeInt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = outfitId
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + imgUrlRtl.hashCode()
        result = 31 * result + outfitTypeInt
        result = 31 * result + expireTs.hashCode()
        result = 31 * result + imgTypeInt
        return result
    }

    override fun toString(): String {
        return "Outfit(outfitId=$outfitId, imgUrl=$imgUrl, imgUrlRtl=$imgUrlRtl, outfitTypeInt=$outfitTypeInt, expireTs=$expireTs, imgTypeInt=$imgTypeInt)"
    }

    /**
     * The write order is id, imgUrl, imgUrlRtl, outfit type, expireTs, image type. imgUrlRtl comes
     * second here even though it is declared last. createFromParcel must read in exactly this
     * order, or the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(outfitId)
        dest.writeString(imgUrl)
        dest.writeString(imgUrlRtl)
        dest.writeInt(outfitTypeInt)
        dest.writeLong(expireTs)
        dest.writeInt(imgTypeInt)
    }

    class OutfitCreator : Parcelable.Creator<Outfit> {
        override fun createFromParcel(parcel: Parcel): Outfit {
            // Named arguments are evaluated in the order written, which matches the write order. A
            // null string read from the parcel becomes "".
            return Outfit(
                outfitId = parcel.readInt(),
                imgUrl = parcel.readString() ?: "",
                imgUrlRtl = parcel.readString() ?: "",
                outfitTypeInt = parcel.readInt(),
                expireTs = parcel.readLong(),
                imgTypeInt = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Outfit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Outfit> = OutfitCreator()
    }
}
