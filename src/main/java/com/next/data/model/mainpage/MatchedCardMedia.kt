/*
 * Holds a media type code and a resource URL that Gson fills from the "media_type" and "res_url"
 * JSON keys, and lets Android pass them through a Parcel; writeToParcel writes the int and then
 * the string, and the creator reads them back in that same order.
 */
package com.next.data.model.mainpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 匹配卡片媒体数据
 */
data class MatchedCardMedia(
    //媒体类型
    @SerializedName("media_type")
    val mediaType: Int,
    //资源地址
    @SerializedName("res_url")
    val resUrl: String
): Parcelable {
    /**
     * No-argument form that yields type 0 and an empty URL.
     */
    constructor(): this(
        0,
        ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaType)
        parcel.writeString(resUrl)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchedCardMedia> = MatchedCardMediaCreator()
    }

    class MatchedCardMediaCreator: Parcelable.Creator<MatchedCardMedia> {
        override fun createFromParcel(parcel: Parcel): MatchedCardMedia {
            // The read order must match writeToParcel, or the fields get mixed up.
            return MatchedCardMedia(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MatchedCardMedia?> {
            return arrayOfNulls(size)
        }
    }
}
