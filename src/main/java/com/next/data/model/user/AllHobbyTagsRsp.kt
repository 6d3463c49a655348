/*
 * Wraps the full list of hobby tags from JSON and parcels it as a count followed by each tag's
 * data.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllHobbyTagsRsp(
    @SerializedName("all_hobbies")
    val hobbies: MutableList<HobbyTag> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hobbies.size)
        hobbies.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllHobbyTagsRsp> {
        override fun createFromParcel(parcel: Parcel): AllHobbyTagsRsp {
            return AllHobbyTagsRsp(
                hobbies = mutableListOf<HobbyTag>().apply {
                    // The count is read once before looping, so a count of 0 yields an empty list,
                    // and each of the N passes reads one HobbyTag in the order it was written.
                    repeat(parcel.readInt()) {
                        add(HobbyTag.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<AllHobbyTagsRsp?> {
            return arrayOfNulls(size)
        }
    }
}
