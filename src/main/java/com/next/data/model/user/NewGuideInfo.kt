/*
 * Holds guide data that Gson decodes from JSON: two optional video-call payloads of the same type
 * plus the completed stage. It moves between Android components as a Parcelable. writeToParcel and
 * CREATOR must use one field order, and each optional payload is preceded by a 0 (absent) or 1
 * (present) flag.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewGuideInfo(
    @SerializedName("normal_video_info") val normalVideoInfo: NormalVideoInfo? = null,
    @SerializedName("high_quality_video_info") val highQualityVideoInfo: NormalVideoInfo? = null,
    @SerializedName("completed_stage") val completedStage: Int = -1, // 已完成的阶段，默认为-1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewGuideInfo> = object : Parcelable.Creator<NewGuideInfo> {
            // The two null checks are written differently, but both treat 0 as absent. With both
            // payloads null and stage 2, the parcel reads 0, 0, 2.
            override fun createFromParcel(parcel: Parcel) =
                NewGuideInfo(
                    if (parcel.readInt() == 0) null else NormalVideoInfo.CREATOR.createFromParcel(
                        parcel
                    ), if (parcel.readInt() != 0) NormalVideoInfo.CREATOR.createFromParcel(
                        parcel
                    ) else null, parcel.readInt()
                )

            override fun newArray(size: Int): Array<NewGuideInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (normalVideoInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1); normalVideoInfo.writeToParcel(parcel, flags)
        }
        if (highQualityVideoInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1); highQualityVideoInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(completedStage)
    }
}
