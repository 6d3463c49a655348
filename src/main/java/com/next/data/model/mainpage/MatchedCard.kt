/*
 * Models a matched user's card: Gson fills it from JSON, it round-trips through a Parcel, and
 * toUserInfo turns it into a UserInfo. The Parcel constructor and writeToParcel must stay in step
 * field by field. A nullable country, voice list or outfit list is preceded by a 0/1 flag, every
 * list by its size, and booleans travel as ints. equals and hashCode use only a subset of the
 * fields, so wealth, charm, hobbyTags, vipInfo, voice and outfits do not affect equality. The
 * helper getters read the private voice, outfit and VIP fields so callers need not touch them.
 */
package com.next.data.model.mainpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.next.data.model.user.Country
import com.next.data.model.user.HobbyTag
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.NickName
import com.next.data.model.user.Outfit
import com.next.data.model.user.UserInfo
import com.next.data.model.user.VipInfo
import com.next.data.model.user.VipType
import com.next.data.model.user.Voice

data class MatchedCard(
    @SerializedName("show_id") private val showUid: String = "",
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("birthday") val birthday: String = "",
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("country") private val country: Country? = null,
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("nickname") val nickname: NickName = NickName(),
    @SerializedName("hobby_tags") val hobbyTags: List<HobbyTag> = listOf(),
    @SerializedName("im_user_id") val imUid: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("vip_info") private val vipInfo: VipInfo = VipInfo(),
    @SerializedName("wealth") var wealth: Int = 0,
    @SerializedName("charm") var charm: Int = 0,
    @SerializedName("audio") private var voice: List<Voice>? = null,
    @SerializedName("outfits") private var outfits: List<Outfit>? = null,
    @SerializedName("media_list") var mediaList: List<MediaProfile> = listOf(),
    @SerializedName("is_matched") var isMatched: Boolean = false,
    @SerializedName("is_liked") var isFollowed: Boolean = false,
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; moving one read shifts every
     * later field. Example: a null country was written as a single 0, so the reader skips
     * Country.CREATOR and next reads imageUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            Country.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        NickName.CREATOR.createFromParcel(parcel),
        mutableListOf<HobbyTag>().apply {
            repeat(parcel.readInt()) {
                add(HobbyTag.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        VipInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<Voice>().apply {
                repeat(parcel.readInt()) {
                    add(Voice.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<Outfit>().apply {
                repeat(parcel.readInt()) {
                    add(Outfit.CREATOR.createFromParcel(parcel))
                }
            }
        },
        mutableListOf<MediaProfile>().apply {
            repeat(parcel.readInt()) {
                add(MediaProfile.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Passes fields positionally in UserInfo's constructor order, with a literal false eighth.
     * wealth, charm, isMatched and isFollowed are not carried over.
     */
    fun toUserInfo(): UserInfo {
        return UserInfo(
            this.uid,
            this.nickname,
            this.avatar,
            this.gender,
            this.showUid,
            this.country,
            this.birthday,
            false,
            this.hobbyTags,
            this.vipInfo,
            this.imageUrl,
            this.imUid,
            this.voice,
            this.mediaList,
            this.outfits
        )
    }

    // Compares only the displayed card fields; anything else falls back to identity.
    override fun equals(other: Any?): Boolean {
        // Cards that differ only in wealth, charm, hobbyTags, vipInfo, voice or outfits compare
        // equal. For example, two cards with the same uid and displayed fields but charm 5 and 9
        // return true here.
        return if ((other is MatchedCard) &&
            this.uid == other.uid &&
            this.showUid == other.showUid &&
            this.imUid == other.imUid &&
            this.avatar == other.avatar &&
            this.gender == other.gender &&
            this.country == other.country &&
            this.birthday == other.birthday &&
            this.imageUrl == other.imageUrl &&
            this.nickname == other.nickname &&
            this.isMatched == other.isMatched &&
            this.isFollowed == other.isFollowed &&
            this.mediaList == other.mediaList
        ) {
            true
        } else {
            super.equals(other)
        }
    }

    // Hashes the same fields that equals compares.
    override fun hashCode(): Int {
        // Combines the same twelve fields in the same order with the usual 31 multiplier, so equal
        // cards give equal hashes; a null country adds 0 and gender is added as its raw Int.
        var result = uid.hashCode()
        result = 31 * result + showUid.hashCode()
        result = 31 * result + imUid.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + gender
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + birthday.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + isMatched.hashCode()
        result = 31 * result + isFollowed.hashCode()
        result = 31 * result + mediaList.hashCode()
        return result
    }

    fun getIntroVoice(): Voice? {
        // Returns the first voice of Intro type, or null when the list is null or has no Intro
        // entry.
        return this.voice?.find { it.findVoiceType() == Voice.VoiceType.Intro }
    }

    fun getSwipeCardOutfit(): Outfit? {
        // Returns the first outfit of SwipeCard type, or null when the list is null or has none.
        return this.outfits?.find { it.findOutfitType() == Outfit.OutfitType.SwipeCard }
    }

    fun isPremium(): Boolean {
        // vipInfo is non-null and defaults to VipInfo(), so this needs no null check.
        return this.vipInfo.vipType == VipType.Premium
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showUid)
        parcel.writeLong(uid)
        parcel.writeString(birthday)
        parcel.writeInt(gender)
        // Writes 0 for a missing country or 1 followed by the country, matching the flag the
        // constructor reads.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        nickname.writeToParcel(parcel, flags)
        parcel.writeInt(hobbyTags.size)
        hobbyTags.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(imUid)
        parcel.writeString(avatar)
        vipInfo.writeToParcel(parcel, flags)
        parcel.writeInt(wealth)
        parcel.writeInt(charm)
        // Copying the var property to a local val lets the compiler smart-cast it to non-null in
        // the else branch.
        val voice = this.voice
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voice.size)
            voice.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val outfits = this.outfits
        if (outfits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outfits.size)
            outfits.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // mediaList has no null flag because it is non-null; only its size and items are written.
        parcel.writeInt(mediaList.size)
        mediaList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0, which the constructor reads back with != 0.
        parcel.writeInt(if (isMatched) 1 else 0)
        parcel.writeInt(if (isFollowed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchedCard> {
            override fun createFromParcel(parcel: Parcel): MatchedCard {
                // Delegates to the Parcel constructor, which holds the read order.
                return MatchedCard(parcel)
            }

            override fun newArray(size: Int): Array<MatchedCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
