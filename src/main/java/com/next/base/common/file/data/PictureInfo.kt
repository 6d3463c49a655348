// Written from its callers: a picked or captured picture (uri, file name, pixel size, byte size, image type).
package com.next.base.common.file.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.resource.LinkSource
import app.resource.TextSource

/**
 * Picture data passed between components as a Parcelable; writeToParcel and CREATOR must keep the
 * same field order: uri, name, width, height, size, type.
 */
class PictureInfo(
    private val uri: Uri,
    val name: String,
    val width: Int,
    val height: Int,
    val size: Long,
    val type: ImageType,
) : LinkSource, GpPickMediaFileInfo {

    /** The picture's uri; path and imageType are the names some callers use. */
    val path: Uri get() = uri
    val imageType: ImageType get() = type

    override fun getUri(): Uri = uri

    override fun getLinkUri(): Uri = uri

    /**
     * The type itself is returned, so ImageType serves as this picture's TextSource.
     */
    override fun getTextSource(): TextSource = type

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(size)
        // The type travels as its constant name and is read back with ImageType.valueOf, which
        // throws for a name it does not know.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PictureInfo> {
            // Fields are read in write order; a null name becomes an empty string, while a missing
            // uri or type fails on the !! assertion.
            override fun createFromParcel(parcel: Parcel): PictureInfo = PictureInfo(
                parcel.readParcelable(PictureInfo::class.java.classLoader)!!,
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                ImageType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<PictureInfo?> = arrayOfNulls(size)
        }
    }
}
