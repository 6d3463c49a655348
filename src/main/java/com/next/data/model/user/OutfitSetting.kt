/*
 * OutfitSetting is a Gson model of one outfit entry, with its expiry, image, name, id, type code
 * and whether it is in use. It is not Parcelable. Its equals and hashCode use six fields and leave
 * out imgTypeInt, so two settings that differ only in image type are equal. toString still prints
 * imgTypeInt.
 */
package com.next.data.model.user

import com.google.gson.annotations.SerializedName

data class OutfitSetting(
    @SerializedName("expire_ts")
    val expireAt: Long,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_used")
    val isUsed: Boolean,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("outfit_id")
    val outfitId: Int,
    @SerializedName("outfit_type")
    val outfitType: Int,
    @SerializedName("img_type")
    val imgTypeInt: Int
) {
    /**
     * The no-arg constructor fills in zero, empty or false values, and name is left null.
     */
    constructor() : this(0, "", false, null, 0, 0, 0)

    /**
     * The safe cast gives null for null or for any other type, so both of those cases return
     * false.
     */
    override fun equals(other: Any?): Boolean {
        val setting = other as? OutfitSetting
        if (setting != null) {
            return (outfitId == setting.outfitId &&
                    expireAt == setting.expireAt &&
                    imageUrl == setting.imageUrl &&
                    isUsed == setting.isUsed &&
                    name == setting.name &&
                    outfitType == setting.outfitType)
        }
        return false
    }

    /**
     * The hash uses the same six fields as equals, so equal settings hash alike. imgTypeInt is
     * excluded here too.
     */
    override fun hashCode(): Int {
        var result = expireAt.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + isUsed.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + outfitId
        result = 31 * result + outfitType
        return result
    }


    override fun toString(): String {
        return "OutFitSetting(expireAt=$expireAt, imageUrl=$imageUrl, isUsed=$isUsed, name=$name, outfitId=$outfitId, outfitType=$outfitType, imgTypeInt=$imgTypeInt)"
    }
}
