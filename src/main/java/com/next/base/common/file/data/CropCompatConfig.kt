// Written from its callers: what the crop screen is asked to crop (the picture, the allowed aspect
// ratio range height/width, and the output size in px, 0 keeping the cropped size).
package com.next.base.common.file.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class CropCompatConfig(
    val path: Uri,
    val minAspectRatio: Float = 1f,
    val maxAspectRatio: Float = 1f,
    val targetWidth: Int = 0,
    val targetHeight: Int = 0,
) : Parcelable {

    constructor(picture: PictureInfo) : this(picture.uri)

    /** An aspect ratio given as width X to height Y; the uri's place keeps its signature apart (callers name it). */
    constructor(aspectRatioX: Float, aspectRatioY: Float, srcUri: Uri, outputWidth: Int, outputHeight: Int) :
        this(srcUri, aspectRatioY / aspectRatioX, aspectRatioY / aspectRatioX, outputWidth, outputHeight)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(path, flags)
        parcel.writeFloat(minAspectRatio)
        parcel.writeFloat(maxAspectRatio)
        parcel.writeInt(targetWidth)
        parcel.writeInt(targetHeight)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropCompatConfig> {
            override fun createFromParcel(parcel: Parcel): CropCompatConfig = CropCompatConfig(
                parcel.readParcelable(CropCompatConfig::class.java.classLoader)!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CropCompatConfig?> = arrayOfNulls(size)
        }
    }
}
