/*
 * Parcelable description of an archive format, whose TextSource text is its MIME type. Parcelling
 * writes and reads the three strings in one fixed order. The companion serves as the CREATOR and
 * holds one shared ZIP instance.
 */
package com.next.base.common.file.data

import android.os.Parcel
import android.os.Parcelable
import app.resource.TextSource

data class ZipType(
    private val mineType: String,
    private val format: String,
    private val suffix: String
) : TextSource, Parcelable {

    override fun getText(): String {
        return mineType
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mineType)
        parcel.writeString(format)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZipType> {

        private val ZIP = ZipType("application/zip", "zip", ".zip")

        /**
         * Every call returns the same instance. Comparing against it is by value, because ZipType
         * is a data class.
         */
        fun getZIP(): ZipType = ZIP


        override fun createFromParcel(parcel: Parcel): ZipType {
            return ZipType(parcel)
        }

        override fun newArray(size: Int): Array<ZipType?> {
            return arrayOfNulls(size)
        }
    }


}
