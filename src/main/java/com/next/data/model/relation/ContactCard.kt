/*
 * Represents another user's contact profile parsed by Gson, turns its raw gender, online status
 * and tag values into enums, and carries it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the fields in constructor order and hand
 * NickName, VipInfo, Country, Voice and Outfit to their own parcel code, so a change on one side
 * must be mirrored on the other. Nullable lists and ints are written behind a 0 or 1 presence
 * flag. equals and hashCode cover the same sixteen fields in the same order.
 */
package com.next.data.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.next.data.model.user.Country
import com.next.data.model.user.Gender
import com.next.data.model.user.NickName
import com.next.data.model.user.Outfit
import com.next.data.model.user.VipInfo
import com.next.data.model.user.VipType
import com.next.data.model.user.Voice
import com.google.gson.annotations.SerializedName

class ContactCard(
    @SerializedName("uid")
    val uid: Long,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("gender")
    val genderInt: Int,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("nickname")
    val nickname: NickName,
    @SerializedName("wealth")
    val wealth: Int,
    @SerializedName("charm")
    val charm: Int,
    @SerializedName("im_user_id")
    val imUid: String,
    @SerializedName("vip_info")
    val vipInfo: VipInfo,
    @SerializedName("audio")
    val voice: List<Voice>?,
    @SerializedName("outfits")
    val outfits: List<Outfit>?,
    @SerializedName("online_status")
    val onlineStatusInt: Int?,
    @SerializedName("country")
    val country: Country,
    @SerializedName("video_call_price")
    val videoCallPrice: Int?,
    @SerializedName("user_tag")
    val tagStr: String // recharge/hot/new
) : Parcelable {

    /**
     * Builds an empty card: uid 0, gender 0 (which getGender maps to Unset), empty strings,
     * default NickName, VipInfo and Country, and null for both lists, the online status and the
     * call price.
     */
    constructor() : this(0L, "", 0, "" ,"", NickName(), 0, 0, "",
        VipInfo(),null, null,null, Country(), null,"")

    fun getGender(): Gender {
        // Unknown codes, including 0 from the empty constructor, fall to Unset rather than
        // failing; for example 2 gives Female and 4 gives Unset.
        return when(this.genderInt) {
            1 -> Gender.Male
            2 -> Gender.Female
            3 -> Gender.Both
            else -> Gender.Unset
        }
    }

    fun getOnlineStatus(): OnLineStatus {
        // A missing online status is treated as 0 and so becomes OFFLINE, as does any code other
        // than 1 or 2.
        return when(this.onlineStatusInt ?: 0) {
            1 -> OnLineStatus.ONLINE
            2 -> OnLineStatus.BUSY
            else -> OnLineStatus.OFFLINE
        }
    }

    fun getUserTag(): UserTag {
        // The match is exact and case-sensitive, so "Hot" or an empty tag yields NONE.
        return when(tagStr) {
            "hot" -> UserTag.HOT
            "new" -> UserTag.NEW
            "recharge" -> UserTag.RECHARGE
            else -> UserTag.NONE
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isPremiumVip(): Boolean {
        // Any exception thrown by getVipType is swallowed and reported as not premium.
        return try {
            this.vipInfo.getVipType() == VipType.Premium
        } catch (e: Exception) {
            false
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 times the running result plus its hash, with null fields
        // adding 0, in the same field order that equals checks.
        var result = this.uid.hashCode()
        result = (31 * result) + (this.birthday?.hashCode() ?: 0)
        result = (31 * result) + this.genderInt
        result = 31 * result + (this.avatar?.hashCode() ?: 0)
        result = 31 * result + this.imageUrl.hashCode()
        result = 31 * result + this.nickname.hashCode()
        result = (31 * result) + wealth
        result = (31 * result) + charm
        result = 31 * result + this.imUid.hashCode()
        result = 31 * result + this.vipInfo.hashCode()
        result = 31 * result + (this.voice?.hashCode() ?: 0)
        result = 31 * result + (this.outfits?.hashCode() ?: 0)
        result = 31 * result + (this.onlineStatusInt?.hashCode() ?: 0)
        result = 31 * result + this.country.hashCode()
        result = 31 * result + (this.videoCallPrice?.hashCode() ?: 0)
        result = 31 * result + this.tagStr.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactCard) return false
        if (this.uid != other.uid) return false
        if (this.birthday != other.birthday) return false
        if (this.genderInt != other.genderInt) return false
        if (this.avatar != other.avatar) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.nickname != other.nickname) return false
        if (this.wealth != other.wealth) return false
        if (this.charm != other.charm) return false
        if (this.imUid != other.imUid) return false
        if (this.vipInfo != other.vipInfo) return false
        if (this.voice != other.voice) return false
        if (this.outfits != other.outfits) return false
        if (this.onlineStatusInt != other.onlineStatusInt) return false
        if (this.country != other.country) return false
        if (this.videoCallPrice != other.videoCallPrice) return false
        if (this.tagStr != other.tagStr) return false
        return true
    }

    override fun toString(): String {
        return "ContactCard(uid=$uid, birthday=$birthday, genderInt=$genderInt, avatar=$avatar" +
                ", imageUrl=$imageUrl, nickname=$nickname, wealth=$wealth, charm=$charm" +
                ", imUid=$imUid, vipInfo=$vipInfo, voice=$voice, outfits=$outfits" +
                ", onlineStatusInt=$onlineStatusInt, country=$country, videoCallPrice=$videoCallPrice" +
                ", tagStr=$tagStr)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.uid)
        parcel.writeString(birthday)
        parcel.writeInt(genderInt)
        parcel.writeString(this.avatar)
        parcel.writeString(imageUrl)
        // Nested objects write themselves straight into this parcel, so the reader must call their
        // CREATOR at exactly the same position.
        nickname.writeToParcel(parcel, flags)
        parcel.writeInt(wealth)
        parcel.writeInt(charm)
        parcel.writeString(this.imUid)
        vipInfo.writeToParcel(parcel, flags)
        // A null list writes only a 0 flag; a list of two voices writes 1, then 2, then each voice
        // in order.
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voice.size)
            voice.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (outfits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outfits.size)
            outfits.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Nullable ints use the same flag ahead of the value, so status 2 is written as 1 then 2,
        // and null as a lone 0.
        if (onlineStatusInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onlineStatusInt)
        }
        country.writeToParcel(parcel, flags)
        if (videoCallPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoCallPrice)
        }
        // tagStr is written last, and the reader turns a null string back into an empty one.
        parcel.writeString(tagStr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCard> = object : Parcelable.Creator<ContactCard> {
            override fun createFromParcel(parcel: Parcel): ContactCard {
                // Named arguments are evaluated in the order they are written here, so the parcel
                // is read top to bottom in the same order that writeToParcel uses.
                return ContactCard(
                    uid = parcel.readLong(),
                    birthday = parcel.readString(),
                    genderInt = parcel.readInt(),
                    avatar = parcel.readString(),
                    imageUrl = parcel.readString() ?: "",
                    nickname = NickName.CREATOR.createFromParcel(parcel),
                    wealth = parcel.readInt(),
                    charm = parcel.readInt(),
                    imUid = parcel.readString()!!,
                    vipInfo = VipInfo.CREATOR.createFromParcel(parcel),
                    voice = with (parcel.readInt()) {
                        // A zero flag means null and reads nothing more, which leaves the next
                        // read lined up on the outfits flag.
                        if (this == 0) null else {
                            // the presence flag is followed by the element count
                            val count = parcel.readInt()
                            val voicesTemp = mutableListOf<Voice>()
                            for (i in 0 until count) {
                                voicesTemp.add(Voice.CREATOR.createFromParcel(parcel))
                            }
                            voicesTemp
                        }
                    },
                    outfits = with (parcel.readInt()) {
                        if (this == 0) null else {
                            // Outfits are rebuilt the same way as voices, as a new mutable list of
                            // count elements; a count of 0 gives an empty list, not null.
                            val count = parcel.readInt()
                            val outfitsTemp = mutableListOf<Outfit>()
                            for (i in 0 until count) {
                                outfitsTemp.add(Outfit.CREATOR.createFromParcel(parcel))
                            }
                            outfitsTemp
                        }
                    },
                    onlineStatusInt = with(parcel.readInt()) {
                        // The value is read only when the flag is non-zero, mirroring the writer.
                        if (this == 0) null else parcel.readInt()
                    },
                    country = Country.CREATOR.createFromParcel(parcel),
                    videoCallPrice = with(parcel.readInt()) {
                        if (this == 0) null else parcel.readInt()
                    },
                    tagStr = parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<ContactCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
