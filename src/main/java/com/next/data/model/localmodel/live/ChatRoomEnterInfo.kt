/*
 * Carries a chat-room id, an entry-source string and an invite token, and passes the id to
 * BaseEnterInfo. The three values are written to a Parcel and read back through CREATOR in the
 * same fixed order.
 */
package com.next.data.model.localmodel.live

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ChatRoomEnterInfo(
    val rid: Long,
    val enterSource: String,
    val inviteToken: String
) : BaseEnterInfo(rid), Serializable {

    /**
     * The source constants are plain strings; nothing here checks that enterSource is one of them.
     */
    companion object {
        const val ENTER_SOURCE_HOME = "home" //房间相关信息
        const val ENTER_SOURCE_SHARE = "share"
        const val ENTER_SOURCE_LIST = "List"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatRoomEnterInfo> {
            override fun createFromParcel(parcel: Parcel): ChatRoomEnterInfo {
                // Reads the long rid, then enterSource, then inviteToken, matching writeToParcel;
                // a null string read back fails at !!.
                return ChatRoomEnterInfo(
                    rid = parcel.readLong(),
                    enterSource = parcel.readString()!!,
                    inviteToken = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChatRoomEnterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rid)
        dest.writeString(enterSource)
        dest.writeString(inviteToken)
    }
}
