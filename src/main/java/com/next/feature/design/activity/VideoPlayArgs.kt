/*
 * Moves a list of URI strings and an autoplay flag through a Parcel. writeToParcel and ArgsCreator
 * must handle the fields in the same order, the list first and then the flag.
 */
package com.next.feature.design.activity

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayArgs(
    val uris: List<String> = emptyList(),
    val autoPlay: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(uris)
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (autoPlay)1 else 0)
    }
    class ArgsCreator: Parcelable.Creator<VideoPlayArgs> {
        override fun createFromParcel(parcel: Parcel): VideoPlayArgs {
            val urls = parcel.createStringArrayList()
            val autoPlay = parcel.readInt() != 0
            // The !! throws if the list read back is null.
            return VideoPlayArgs(urls!!, autoPlay)
        }
        override fun newArray(size: Int): Array<VideoPlayArgs?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPlayArgs> = ArgsCreator()
    }
}
