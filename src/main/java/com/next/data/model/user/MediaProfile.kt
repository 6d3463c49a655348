/*
 * Models an uploaded media item from Gson with its URLs, duration, review reason and raw status
 * and type codes, and passes it as a Parcelable. The raw ints stay private and are mapped to enums
 * on demand, with a fallback for any code that no constant matches. Parceling writes a presence
 * marker before the nullable id and must keep its field order in step with the Parcel constructor.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaProfile(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("duration") val duration: Long = 0,
    @SerializedName("res_url") val url: String = "",
    @SerializedName("preview_url") val previewUrl: String = "",
    @SerializedName("status") private val statusInt: Int = 0,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("media_type") private val mediaTypeInt: Int = 0
) : Parcelable {
    /**
     * Searches ReviewStatus for a constant whose value equals the raw status; any code that no
     * constant matches yields REVIEWING.
     */
    fun getReviewStatus(): ReviewStatus {
        return ReviewStatus.values().find { it.value == statusInt } ?: ReviewStatus.REVIEWING
    }

    /**
     * The default 0 matches no MediaType code, so a missing media_type yields VIDEO, as does any
     * code outside 1 to 3.
     */
    fun getMediaType(): MediaType {
        return MediaType.values().find { it.typeCode == mediaTypeInt } ?: MediaType.VIDEO
    }

    /**
     * A leading 0 marker means the id was null; any other marker means the next long is the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeLong(duration)
        parcel.writeString(url)
        parcel.writeString(previewUrl)
        parcel.writeInt(statusInt)
        parcel.writeString(reason)
        parcel.writeInt(mediaTypeInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * typeCode is the numeric code that getMediaType compares with the raw media_type value.
     */
    enum class MediaType(val typeCode: Int) {
        VIDEO(1),
        VOICE(2),
        FEMALE_ANCHOR_VERIFY_VIDEO(3)
    }

    companion object CREATOR : Parcelable.Creator<MediaProfile> {
        override fun createFromParcel(parcel: Parcel): MediaProfile {
            return MediaProfile(parcel)
        }

        override fun newArray(size: Int): Array<MediaProfile?> {
            return arrayOfNulls(size)
        }
    }

}
