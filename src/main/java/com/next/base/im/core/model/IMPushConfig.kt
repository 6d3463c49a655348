/*
 * Holds a push notification's optional title, content and image URL and copies them through an
 * Android Parcel, where writeToParcel and ConfigCreator must use one field order.
 */
package com.next.base.im.core.model

import android.os.Parcel
import android.os.Parcelable

data class IMPushConfig(
    val title: String?,
    val content: String?,
    /**
     * A url linking to an image.
     */
    val imageUrl: String?
) : Parcelable {
    /**
     * optional constructor
     */
    constructor() : this(null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as title, content, imageUrl; createFromParcel reads them back by position in
     * that same order, and null strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMPushConfig> = ConfigCreator()
    }

    class ConfigCreator : Parcelable.Creator<IMPushConfig> {
        override fun createFromParcel(parcel: Parcel): IMPushConfig {
            return IMPushConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): kotlin.Array<IMPushConfig?>? {
            return arrayOfNulls(i)
        }
    }
}
