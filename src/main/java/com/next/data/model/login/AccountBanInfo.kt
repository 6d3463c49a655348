/*
 * Holds the reason, type and end time of an account ban, filled by Gson from the serialized keys.
 * The three strings go into a Parcel in a fixed order, and the nested creator reads them back in
 * that order.
 */
package com.next.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBanInfo(
    @SerializedName("reason") val reason: String, // account banned reason
    @SerializedName("type") val type: String,
    @SerializedName("end_time") val endTime: String // unbanned time
) : Parcelable {

    /**
     * Gives all three fields the empty string, for callers that need a ban object without server
     * data.
     */
    constructor() : this("", "", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        dest.writeString(type)
        dest.writeString(endTime)
    }

    public class AccountBanInfoCreator : Parcelable.Creator<AccountBanInfo> {
        override fun createFromParcel(dest: Parcel): AccountBanInfo {
            // Arguments are read as reason, type, endTime, the order writeToParcel writes them; a
            // null string fails at !!.
            return AccountBanInfo(dest.readString()!!, dest.readString()!!, dest.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountBanInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBanInfo> = AccountBanInfoCreator()
    }
}
