/*
 * Describes one greeting entry parsed from JSON, where the "id" key is held as groupId and
 * "content_type" as type, and carries it as a Parcelable with value equality over all five fields.
 * writeToParcel and CREATOR.createFromParcel share one field order, groupId, type, content,
 * status, index, which differs from the constructor's order, so the reader rearranges its
 * arguments. The no-argument constructor fills type, status and index with 0, groupId with "0" and
 * content with an empty string.
 */
package com.next.data.model.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Greeting(
    @SerializedName("content_type")
    val type: Int,
    @SerializedName("id")
    val groupId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("index")
    val index: Int,
    @SerializedName("content")
    val content: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Greeting> = object : Parcelable.Creator<Greeting> {
            override fun createFromParcel(parcel: Parcel): Greeting {
                val groupId = parcel.readString()!!
                val type = parcel.readInt()
                val content = parcel.readString()
                val status = parcel.readInt()
                val index = parcel.readInt()
                return Greeting(type, groupId, status, index, content)
            }

            override fun newArray(size: Int): Array<Greeting?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Greeting(groupId=$groupId, type=$type, content=$content, status=$status, index=$index)"
    }


    constructor(
    ) : this(0,"0",0,0,"")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Greeting) return false
        if(this.groupId != other.groupId) return false
        if(this.type != other.type) return false
        // content is nullable, so null equals only null here and adds 0 to the hash below.
        if (this.content != other.content) return false
        if (this.status != other.status) return false
        if (this.index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.groupId.hashCode()
        result = result*31 + type
        result = 31 * result + (this.content?.hashCode() ?: 0)
        result = 31 * result + this.status
        result = 31 * result + this.index
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.groupId)
        parcel.writeInt(this.type)
        // content may be written as null, and the reader keeps it null.
        parcel.writeString(this.content)
        parcel.writeInt(this.status)
        parcel.writeInt(this.index)
    }


}
