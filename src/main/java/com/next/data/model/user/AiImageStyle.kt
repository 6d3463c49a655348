/*
 * Describes one AI image style by id, display picture and name, parsed from JSON and parceled as
 * an int followed by two strings in that order.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiImageStyle(
    @SerializedName("style_id")
    val styleId: Int = 1, // 样式ID
    @SerializedName("display_pic")
    val displayPic: String? = "", // 展示图片
    @SerializedName("name")
    val name: String = "" // 名称
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(styleId);
        parcel.writeString(displayPic)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AiImageStyle> {
        override fun createFromParcel(parcel: Parcel): AiImageStyle {
            return AiImageStyle(parcel)
        }

        override fun newArray(size: Int): Array<AiImageStyle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same int, string, string order as writeToParcel; a null displayPic stays null,
     * while a null name falls back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        styleId = parcel.readInt(),
        displayPic = parcel.readString(),
        name = parcel.readString() ?: "",
    )
}
