/*
 * Parcelable description of a video format: its MIME type, format name and suffix. Its text is the
 * MIME type. The companion acts as the Parcelable CREATOR and also holds one shared MP4 instance.
 * The Parcel constructor reads the three strings in the order writeToParcel writes them.
 */
package com.next.base.common.file.data

import android.os.Parcel
import android.os.Parcelable
import app.resource.TextSource

data class VideoType(
    private val mineType: String,
    private val format: String,
    private val suffix: String
) : TextSource, Parcelable {

    /**
     * For example, getMP4().getText() returns "video/mp4".
     */
    override fun getText(): String {
        return mineType
    }

    fun getMineType(): String {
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

    companion object CREATOR : Parcelable.Creator<VideoType> {

        private const val VIDEO_MINE_TYPE_PREFIX = "video"

        private val MP4 = VideoType("video/mp4", "mp4", ".mp4")

        fun getMP4(): VideoType = MP4

        override fun createFromParcel(parcel: Parcel): VideoType {
            return VideoType(parcel)
        }

        override fun newArray(size: Int): Array<VideoType?> {
            return arrayOfNulls(size)
        }
    }


}
