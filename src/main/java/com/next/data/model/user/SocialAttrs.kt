/*
 * SocialAttrs holds charm and wealth values, each paired with an optional sub-attribute made of a
 * level and an icon URL. Both classes are Parcelable. The parent writes each nullable
 * sub-attribute as an int presence flag, followed by the child's own fields only when the flag is
 * 1. SocialAttrsCreator reads each flag and, when it is nonzero, hands the parcel to
 * SocialSubAttr.CREATOR at the same position. equals and hashCode cover all four fields, including
 * the nested values.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialAttrs(
    @SerializedName("charm") private var charm: Int = 0,
    @SerializedName("wealth")private var wealth: Int = 0,
    @SerializedName("charm_attr") val charmAttr: SocialSubAttr? = null,
    @SerializedName("wealth_attr") val wealthAttr: SocialSubAttr? = null
) : Parcelable {

    /**
     * A missing sub-attribute contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = charm
        result = 31 * result + wealth
        result = 31 * result + (charmAttr?.hashCode() ?: 0)
        result = 31 * result + (wealthAttr?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialAttrs) return false

        if (charm != other.charm) return false
        if (wealth != other.wealth) return false
        if (charmAttr != other.charmAttr) return false
        if (wealthAttr != other.wealthAttr) return false

        return true
    }

    override fun toString(): String {
        return "SocialAttrs(charm=$charm, wealth=$wealth, charmAttr=$charmAttr, wealthAttr=$wealthAttr)"
    }

    override fun describeContents() = 0

    /**
     * Example: charm 5, wealth 3, charmAttr null and wealthAttr (2, "x") write the ints 5, 3, 0,
     * 1, 2 followed by the string "x". The creator has to consume them in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(charm)
        parcel.writeInt(wealth)
        if (charmAttr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            charmAttr.writeToParcel(parcel, flags)
        }

        if (wealthAttr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wealthAttr.writeToParcel(parcel, flags)
        }
    }

    /**
     * iconUrl has no default value, so the explicit no-arg constructor supplies level 0 and an
     * empty URL.
     */
    data class SocialSubAttr(
        @SerializedName("level") val level: Int = 0,
        @SerializedName("icon_url") private val iconUrl: String
    ) : Parcelable {
        constructor() : this(0, "")

        override fun hashCode(): Int {
            var result = level
            result = 31 * result + iconUrl.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SocialSubAttr) return false

            if (level != other.level) return false
            if (iconUrl != other.iconUrl) return false

            return true
        }

        override fun toString(): String {
            return "SocialSubAttr(level=$level, iconUrl=$iconUrl)"
        }

        override fun describeContents() = 0

        /**
         * The order is level, then iconUrl, which matches the positional arguments in
         * SocialSubAttrCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
            parcel.writeString(iconUrl)
        }

        class SocialSubAttrCreator : Parcelable.Creator<SocialSubAttr> {
            /**
             * A null string read from the parcel becomes "".
             */
            override fun createFromParcel(parcel: Parcel): SocialSubAttr {
                return SocialSubAttr(
                    parcel.readInt(),
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<SocialSubAttr?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SocialSubAttr> = SocialSubAttrCreator()
        }
    }

    class SocialAttrsCreator : Parcelable.Creator<SocialAttrs> {
        override fun createFromParcel(parcel: Parcel): SocialAttrs {
            // Kotlin evaluates arguments left to right, so the reads run charm, wealth, charm flag
            // and charm fields, then wealth flag and wealth fields. Reordering these arguments
            // would misalign the parcel.
            return SocialAttrs(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else SocialSubAttr.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SocialSubAttr.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SocialAttrs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialAttrs> = SocialAttrsCreator()
    }
}
