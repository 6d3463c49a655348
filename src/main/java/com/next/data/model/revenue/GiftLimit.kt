/*
 * Holds a deadline, limit type, level, optional GiftTag and belong_uid, and parcels them in that
 * order, with a 0/1 flag written before the tag. Although this is a data class, equals, hashCode
 * and toString are written out by hand over the same five fields.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable

data class GiftLimit(
    val deadline : Long,
    val type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE,
    val level: Int,
    val tag: GiftTag?,
    val belong_uid: Long
) : Parcelable {

    /**
     * The no-arg constructor gives a zero deadline, level and uid, a NONE type and no tag.
     */
    constructor(): this(0,GiftLimitType.GIFT_LIMIT_TYPE_NONE,0,null,0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(deadline)
            writeString(type.name)
            writeInt(level)
            if (tag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The tag writes its name and icon straight into this Parcel, so createFromParcel
                // must read the flag and GiftTag.CREATOR before it reads belong_uid.
                tag.writeToParcel(parcel,flags)
            }
            writeLong(belong_uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftLimit(deadline=$deadline, type=$type, level=$level, tag=$tag, belong_uid=$belong_uid)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftLimit) return false

        if (deadline != other.deadline) return false
        if (type != other.type) return false
        if (level != other.level) return false
        if (tag != other.tag) return false
        if (belong_uid != other.belong_uid) return false

        return true
    }

    override fun hashCode(): Int {
        // Long fields are folded to Int by xoring their high and low 32-bit halves, and the Int
        // level is added unchanged.
        var result = (deadline xor (deadline.ushr(32))).toInt()
        result = 31 * result + type.hashCode()
        result = 31 * result + level
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (belong_uid xor (belong_uid.ushr(32))).toInt()
        return result
    }

    companion object CREATOR : Parcelable.Creator<GiftLimit> {
        override fun createFromParcel(parcel: Parcel): GiftLimit {
            return GiftLimit(
                deadline = parcel.readLong(),
                type = GiftLimitType.valueOf(parcel.readString() ?: ""),
                level = parcel.readInt(),
                tag = if (parcel.readInt() != 0) {
                    GiftTag.CREATOR.createFromParcel(parcel)
                } else { null },
                belong_uid = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GiftLimit?> {
            return arrayOfNulls(size)
        }
    }
}
