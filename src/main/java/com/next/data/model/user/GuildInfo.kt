/*
 * Holds a guild's id and name as parsed by Gson, and parcels them as two strings written and read
 * in the same order.
 */
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuildInfo(
    @SerializedName("guild_id") val guildId: String = "",
    @SerializedName("name") val name: String = ""
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", so both properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guildId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuildInfo> {
        override fun createFromParcel(parcel: Parcel): GuildInfo {
            return GuildInfo(parcel)
        }

        override fun newArray(size: Int): Array<GuildInfo?> {
            return arrayOfNulls(size)
        }
    }
}
