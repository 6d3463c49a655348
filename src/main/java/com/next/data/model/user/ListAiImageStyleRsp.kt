/*
 * Wraps the list of available AI image styles and parcels it as the style count followed by each
 * style, written through AiImageStyle's own writeToParcel.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListAiImageStyleRsp(
    @SerializedName("styles")
    val styles: MutableList<AiImageStyle> = mutableListOf() // 样式列表
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(styles.size);
        styles.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListAiImageStyleRsp> {
        override fun createFromParcel(parcel: Parcel): ListAiImageStyleRsp {
            return ListAiImageStyleRsp(
                styles = mutableListOf<AiImageStyle>().apply {
                    // The count read here sizes the loop and each pass reads one AiImageStyle, so
                    // writer and reader agree on where the list ends; an empty list round-trips as
                    // a single 0.
                    repeat(parcel.readInt()) {
                        add(AiImageStyle.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ListAiImageStyleRsp?> {
            return arrayOfNulls(size)
        }
    }
}
