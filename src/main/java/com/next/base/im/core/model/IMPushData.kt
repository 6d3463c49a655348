/*
 * Holds a push message's type and content and copies both through an Android Parcel, writing and
 * reading messageType first, then messageContent.
 */
package com.next.base.im.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMPushData(
    @field:SerializedName("type") val messageType: String,
    @field:SerializedName("content") val messageContent: String
) : Parcelable {
    /**
     *
     * optional constructor
     */
    constructor() : this("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(messageType)
        parcel.writeString(messageContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPushData> = DataCreator()
    }

    class DataCreator : Parcelable.Creator<IMPushData> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null or too few
         * strings throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): IMPushData {
            return IMPushData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): kotlin.Array<IMPushData?>? {
            return arrayOfNulls(i)
        }
    }
}
