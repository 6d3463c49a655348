/*
 * Holds the server's reply to a video-call request, parsed by Gson from snake_case keys, and
 * carries it between Android components as a Parcelable. Small accessors derive answers from the
 * raw fields: price decides free versus charged, the nullable vid and flag drive presence checks,
 * and the available seconds become whole minutes. Parceling works only while writeToParcel and the
 * Parcel constructor handle the same fourteen values in exactly the same order and types.
 */
package com.next.data.model.rtm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestVideoCallRsp(
    @SerializedName("available_call_sec") private val availableCallSec: Long = 0,
    @SerializedName("price") val price: Int = 0,
    @SerializedName("earn") val earn: Int = 0,
    @SerializedName("room_id") val channelId: String = "",
    @SerializedName("stream_id") val streamId: String = "",
    @SerializedName("target_stream_id") var targetStreamId: String? = null,
    @SerializedName("token") val token: String = "",
    @SerializedName("target_path") val targetPath: String? = null,
    @SerializedName("video_card_num") private val vcCount: Int = 0,
    @SerializedName("vid") val vid: Long? = null,
    @SerializedName("flag") val flag: Long? = null,
    @SerializedName("preview") private val preview: String? = null,
    @SerializedName("is_match") val isMatch: Boolean = false,
    @SerializedName("is_called") val isCalled: Boolean = false,
) : Parcelable {
    /**
     * True only for a positive card count, so zero or a negative value both mean no cards.
     */
    fun hasVideoCards(): Boolean {
        return vcCount > 0
    }

    /**
     * Any non-zero price, including a negative one, counts as not free and so as charged.
     */
    fun isFree() = price == 0

    /** The call is paid. */
    fun isCharged() = !isFree()

    fun hasVid() = vid != null
    fun hasFlag() = flag != null

    /** The room's flag marks a bot room, whose lost connection shows the instability toast. */
    val isBot: Boolean get() = hasFlag()

    /**
     * Follows isBot, so the tip is enabled exactly when flag is non-null, whatever number it
     * holds.
     */
    fun isNetworkTipEnabled(): Boolean = isBot

    /** The whole minutes the call may run (the "+N min" badge). */
    val freeMinutes: Int get() = (availableCallSec / 60).toInt()

    /**
     * Returns the same number as freeMinutes rather than reading a field of its own.
     */
    val coins: Int get() = freeMinutes

    /**
     * Reads values in writeToParcel's order: null strings become "" for the non-null properties,
     * and each nullable Long reads a marker int first, where 0 means null and any other value
     * means a long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(availableCallSec)
        parcel.writeInt(price)
        parcel.writeInt(earn)
        parcel.writeString(channelId)
        parcel.writeString(streamId)
        parcel.writeString(targetStreamId)
        parcel.writeString(token)
        parcel.writeString(targetPath)
        parcel.writeInt(vcCount)
        // Nullable longs are written as a presence marker followed by the value
        vid?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        flag?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(preview)
        // Booleans are written as 1 or 0, and the constructor reads any non-zero int back as true.
        parcel.writeInt(if (isMatch) 1 else 0)
        parcel.writeInt(if (isCalled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestVideoCallRsp> {
        override fun createFromParcel(parcel: Parcel): RequestVideoCallRsp {
            return RequestVideoCallRsp(parcel)
        }

        override fun newArray(size: Int): Array<RequestVideoCallRsp?> {
            return arrayOfNulls(size)
        }
    }
}
