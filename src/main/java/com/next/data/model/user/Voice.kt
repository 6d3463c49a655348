/*
 * Voice models one audio clip parsed by Gson. It stores a type code that is mapped to VoiceType
 * with an Intro fallback, and the public id property exposes audioId. It is Parcelable: fields are
 * written in a fixed order and read back in that order by VoiceCreator through CREATOR. equals and
 * hashCode use all four fields.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Voice(
    @SerializedName("audio_type") private val voiceTypeInt: Int,
    @SerializedName("duration") val duration: Long,
    @SerializedName("url") val voiceUrl: String,
    @SerializedName("audio_id") private val audioId: Long
) : Parcelable {
    /**
     * The no-arg constructor uses type code 1, which maps to Intro, along with zero duration, an
     * empty URL and audio id 0.
     */
    constructor() : this(1, 0, "", 0)

    /** The audio id. */
    val id: Long get() = audioId

    enum class VoiceType(val code: Int) {
        Intro(1), // The intro voice
        Greeting(2); // The greeting voice

    }

    /**
     * The exact runtime class is compared, so null and objects of any other class return false.
     */
    override fun equals(other: Any?): Boolean {
        if (Voice::class.java != other?.javaClass) return false
        other as Voice

        if (voiceTypeInt != other.voiceTypeInt) return false
        if (voiceUrl != other.voiceUrl) return false
        if (duration != other.duration) return false
        if (audioId != other.audioId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = voiceTypeInt
        result = 31 * result + voiceUrl.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + audioId.hashCode()
        return result
    }

    /**
     * Codes with no matching constant, such as 0 or 3, fall back to Intro.
     */
    fun findVoiceType(): VoiceType {
        val code = voiceTypeInt
        return VoiceType.values().find { it.code == code } ?: VoiceType.Intro
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Voice(voiceTypeInt=$voiceTypeInt, voiceUrl=$voiceUrl, duration=$duration, audioId=$audioId)"
    }

    /**
     * The write order is type code, URL, duration, then audio id. VoiceCreator must read the
     * fields in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voiceTypeInt)
        parcel.writeString(voiceUrl)
        parcel.writeLong(duration)
        parcel.writeLong(audioId)
    }

    class VoiceCreator : Parcelable.Creator<Voice> {
        override fun createFromParcel(parcel: Parcel): Voice {
            // The named arguments are listed in write order, so the reads line up with the parcel.
            // A null URL becomes "".
            return Voice(
                voiceTypeInt = parcel.readInt(),
                voiceUrl = parcel.readString() ?: "",
                duration = parcel.readLong(),
                audioId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Voice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Voice> = VoiceCreator()
    }
}
