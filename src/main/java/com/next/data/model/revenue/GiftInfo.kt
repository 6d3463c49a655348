/*
 * Models one gift entry that Gson fills from JSON using the @SerializedName keys and that Android
 * components pass around as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the
 * fields in the same fixed order. Each nested type (GiftTag, GiftPrice, GiftAssets, GiftBanner,
 * GiftLimit, GiftDuration, GiftJump) writes and reads its own slice of that same Parcel. Optional
 * fields are framed by an int flag, 0 for null or 1 followed by the value, and enums travel as
 * their name strings. equals, hashCode and toString cover the constructor fields only.
 */
package com.next.data.model.revenue

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GiftInfo(
    @SerializedName("gift_id") val id: Long = 0, // 礼物id
    val version: Long = 0,
    val type: GiftType = GiftType.GIFT_TYPE_NONE,
    val tags: List<GiftTag> = emptyList(),
    @SerializedName("names") val names: Map<String, String> = emptyMap(), //多语言名字
    @SerializedName("price") val price: GiftPrice? = null,
    @SerializedName("diamonds") val diamonds: Long? = null,
    @SerializedName("assets") val assets: GiftAssets? = null,
    val banner: GiftBanner? = null,
    val limit: GiftLimit? = null,
    val batch_type: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    val duration: GiftDuration? = null,
    val level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW,
    val jump: GiftJump? = null,
) : Parcelable {
    /**
     * These mutable fields sit outside the constructor, so equals, hashCode, toString and the
     * Parcel all ignore them, and an instance rebuilt by createFromParcel starts with 0, null,
     * NONE and false here.
     */
    var giftQuantity: Int = 0
    var giftSpace: GiftSpace? = null
    var tabId: Long? = null
    var giftScene: GiftScene = GiftScene.GIFT_SCENE_NONE
    var selected: Boolean = false

    override fun toString(): String {
        return "GiftInfo(id=$id, version=$version" +
                ", type=$type" +
                ", tags=$tags" +
                ", names=$names" +
                ", price=$price" +
                ", diamonds=$diamonds" +
                ", assets=$assets" +
                ", banner=$banner" +
                ", limit=$limit" +
                ", batch_type=$batch_type" +
                ", duration=$duration" +
                ", level=$level" +
                ", jump=$jump" +
                ")"
    }

    /**
     * A null language or a key missing from names falls back to the first value in the map's
     * iteration order. An empty map makes first() throw, and the catch turns that into an empty
     * string. Example: names {"en":"Rose"} with "fr" returns "Rose", and with an empty map returns
     * "".
     */
    fun getLocalizedName(language: String?): String {
        return try {
            language?.let { names[it] } ?: names.values.first()
        } catch (e: Exception) {
            ""
        }
    }

    fun isStoreType(): Boolean {
        return type == GiftType.GIFT_TYPE_STORE
    }

    /**
     * The layout is id, version, type name, tag count then each tag, names count then key/value
     * pairs, flagged price, diamonds, assets, banner and limit, batch_type name, flagged duration,
     * level name, then flagged jump; createFromParcel reads in exactly this order, so adding or
     * moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeLong(version)
            writeString(type.name)
            writeInt(tags.size)
            // Tags get no null flag because list elements are non-null, and the count written just
            // before them tells the reader how many to rebuild.
            tags.forEach { it.writeToParcel(dest,flags) }
            writeInt(names.size)
            names.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(dest,flags)
            }
            if (diamonds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(diamonds)
            }
            if (assets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                assets.writeToParcel(dest,flags)
            }
            if (banner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                banner.writeToParcel(dest,flags)
            }

            if (limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                limit.writeToParcel(dest,flags)
            }
            writeString(batch_type.name)
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                duration.writeToParcel(dest,flags)
            }
            writeString(level.name)
            if (jump == null) {
                writeInt(0)
            } else {
                writeInt(1)
                jump.writeToParcel(dest,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            // Kotlin evaluates the named arguments in source order, so each flag is read
            // immediately before its value and the sequence matches writeToParcel.
            return GiftInfo(
                id = parcel.readLong(),
                version = parcel.readLong(),
                type = GiftType.valueOf(parcel.readString() ?: ""),
                tags = List(parcel.readInt()) {
                    GiftTag.CREATOR.createFromParcel(parcel)
                },
                names = List(parcel.readInt()) {
                    val key = parcel.readString()?:""
                    val value = parcel.readString()?:""
                    key to value
                }.associate { it.first to it.second },
                price = if (parcel.readInt() != 0) {
                    GiftPrice.CREATOR.createFromParcel(parcel)
                } else { null },
                diamonds = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null,
                assets = if (parcel.readInt() != 0) {
                    GiftAssets.CREATOR.createFromParcel(parcel)
                } else null,
                banner = if (parcel.readInt() != 0) {
                    GiftBanner.CREATOR.createFromParcel(parcel)
                } else null,
                limit = if (parcel.readInt() != 0) {
                    GiftLimit.CREATOR.createFromParcel(parcel)
                } else null,
                batch_type = GiftBatchType.valueOf(parcel.readString() ?: ""),
                duration = if (parcel.readInt() != 0) {
                    GiftDuration.CREATOR.createFromParcel(parcel)
                } else null,
                level = GiftLevel.valueOf(parcel.readString() ?: ""),
                jump = if (parcel.readInt() != 0) {
                    GiftJump.CREATOR.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int by xoring its high and low words, the same mix as
        // Long.hashCode; id 0x100000002 gives 1 xor 2 = 3. Each later field is added with the 31
        // multiplier, and null fields add 0.
        var result = (id xor (id.ushr(32))).toInt()
        result = 31 * result + (version xor (version.ushr(32))).toInt()
        result = 31 * result + type.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + names.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (diamonds?.hashCode() ?: 0)
        result = 31 * result + (assets?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + batch_type.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + level.hashCode()
        result = 31 * result + (jump?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every constructor field with ==, which delegates to each field's own equals and
     * compares lists and maps by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftInfo) return false

        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (tags != other.tags) return false
        if (names != other.names) return false
        if (price != other.price) return false
        if (diamonds != other.diamonds) return false
        if (assets != other.assets) return false
        if (banner != other.banner) return false
        if (limit != other.limit) return false
        if (batch_type != other.batch_type) return false
        if (duration != other.duration) return false
        if (level != other.level) return false
        if (jump != other.jump) return false

        return true
    }
}
