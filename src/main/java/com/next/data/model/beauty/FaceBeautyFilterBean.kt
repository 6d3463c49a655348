/*
 * Holds a beauty filter's name and intensity, mapped to JSON by Gson and made Parcelable by
 * writing the double and then the string, which the creator reads back in that order.
 */
package com.next.data.model.beauty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaceBeautyFilterBean(
    @SerializedName("filter_intensity")
    var filterIntensity: Double = 0.0,
    @SerializedName("filter_name")
    var filterName: String = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble( filterIntensity)
        dest.writeString( filterName)
    }

    class FaceBeautyFilterBeanCreator : Parcelable.Creator<FaceBeautyFilterBean> {
        /**
         * A null string read from the parcel becomes an empty name.
         */
        override fun createFromParcel(parcel: Parcel) =
            FaceBeautyFilterBean(parcel.readDouble(), parcel.readString() ?: "")

        override fun newArray(size: Int) = arrayOfNulls<FaceBeautyFilterBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceBeautyFilterBean> = FaceBeautyFilterBeanCreator()
    }

}
