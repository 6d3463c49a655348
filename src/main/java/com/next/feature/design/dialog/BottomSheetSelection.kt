/*
 * Describes one row of the bottom sheet and writes it to and from a Parcel by hand, so the dialog
 * can keep its rows in fragment arguments.
 */
package com.next.feature.design.dialog

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetSelection(
    val id: String,
    val content: String,
    val type: SelectionType = SelectionType.NORMAL,
    val tips: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in this order and createFromParcel reads them back in the same order.
        // The type travels as its enum name, and a null id or content comes back as an empty
        // string.
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(type.name)
        parcel.writeString(tips)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetSelection> {
        override fun createFromParcel(parcel: Parcel): BottomSheetSelection {
            return BottomSheetSelection(
                id = parcel.readString() ?: "",
                content = parcel.readString() ?: "",
                type = SelectionType.valueOf(parcel.readString()!!),
                tips = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BottomSheetSelection?> {
            return arrayOfNulls(size)
        }
    }

}
