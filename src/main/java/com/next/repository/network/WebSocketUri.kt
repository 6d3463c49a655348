/*
 * Holds a WebSocket address as a host, a path and a secure flag, and derives the scheme from that
 * flag. Two instances are equal, and hash alike, only when all three fields match. The class
 * crosses Android process boundaries as a Parcel: writeToParcel writes the fields in a fixed order
 * and ParcelCreator reads them back in that same order.
 */
package com.next.repository.network

import android.os.Parcel
import android.os.Parcelable

class WebSocketUri (
    override val host: String,
    override val path: String,
    val secure: Boolean
) : ConnectionUri() {
    /**
     * Computed on each read: secure true gives "wss", false gives "ws".
     */
    override val scheme: String
        get() {
            return when (secure) {
                true -> "wss"
                else -> "ws"
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // An HttpUri with the same host, path and flag is never equal to this.
        if (other !is WebSocketUri)
            return false

        if (host != other.host)
            return false

        if (path != other.path)
            return false

        if (secure != other.secure)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + if (secure) 1 else 0
        return result
    }

    override fun toString(): String {
        return super.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel: host, path, then secure as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        dest.writeInt(if (secure) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<WebSocketUri> {
        override fun createFromParcel(parcel: Parcel): WebSocketUri {
            val host = parcel.readString()!!
            val path = parcel.readString()!!
            // Any nonzero int reads as true, not just 1.
            val secure = parcel.readInt() != 0
            return WebSocketUri(host, path, secure)
        }

        override fun newArray(size: Int): Array<WebSocketUri?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSocketUri> = ParcelCreator()
    }
}
