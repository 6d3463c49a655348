// Missing model written from its callers: the user profile the backend sends (Gson) and screens pass in Intents.
package com.next.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.next.data.model.mainpage.MatchedCard
import java.util.Calendar

data class UserInfo(
    @SerializedName("uid") val uid: Long = 0,
    @SerializedName("nickname") val nickName: NickName = NickName(),
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("gender") val genderCode: Int = 0,
    @SerializedName("show_uid") val showUid: String = "",
    @SerializedName("country") val country: Country? = null,
    @SerializedName("birthday") val birthday: String? = "",
    @SerializedName("is_vip") val isVip: Boolean = false,
    @SerializedName("hobbies") val hobbies: List<HobbyTag> = emptyList(),
    @SerializedName("vip_info") val vipInfo: VipInfo = VipInfo(),
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("im_user_id") val imUid: String = "",
    @SerializedName("audio") val voice: List<Voice>? = null,
    @SerializedName("media_list") val mediaList: List<MediaProfile> = emptyList(),
    @SerializedName("outfits") val outfits: List<Outfit>? = null,
    @SerializedName("interested_gender") val interestedGenderCode: Int = 0,
    @SerializedName("age") val age: Int = 0,
    @SerializedName("about_me") val intro: String = "",
    @SerializedName("is_activated") val isActivated: Boolean = false,
    @SerializedName("is_charge_user") val isChargeUser: Boolean = false,
    @SerializedName("is_female_anchor") val isFemaleAnchor: Boolean = false,
    @SerializedName("guild_info") val guildInfo: GuildInfo? = null,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("videos") val videos: List<MediaProfile>? = null,
    @SerializedName("voices") val voices: List<MediaProfile>? = null,
    @SerializedName("role") val roleCode: Int = 0,
    @SerializedName("review_status") val reviewStatusCode: Int? = null,
    @SerializedName("audio_assistant_status") val audioAssistantStatusCode: Int? = null,
    @SerializedName("is_new_matched") val isNewMatched: Int = 0,
    @SerializedName("week_card_info") val weeklyCard: WeeklyInfo = WeeklyInfo(),
    @SerializedName("social_attrs") val socialAttrs: SocialAttrs? = null,
    // null for non-anchors
    @SerializedName("anchor_level") val anchorLevel: AnchorLevel? = null,
    // the user's live room
    @SerializedName("room_id") val roomId: String? = null,
    // the contact/social-media account an anchor application sends as account_id
    @SerializedName("media") val media: String? = null,
    // false until the anchor's real-person video check passed
    @SerializedName("is_real_person_verified") val isRealPersonVerified: Boolean = false,
    // the job the profile editor shows; null when never set
    @SerializedName("occupation") val occupation: String? = null,
) : Parcelable {

    val nickname: NickName get() = nickName

    /** Codes without a Gender (unknown values) read as Unset. */
    val gender: Gender get() = Gender.values().find { it.value == genderCode } ?: Gender.Unset

    val interestedGender: Gender get() = Gender.values().find { it.value == interestedGenderCode } ?: Gender.Unset

    val isMale: Boolean get() = gender == Gender.Male

    /** Unknown role codes read as NotSet. */
    val role: Role get() = Role.values().find { it.value == roleCode } ?: Role.NotSet

    val reviewStatus: ReviewStatus? get() = ReviewStatus.values().find { it.value == reviewStatusCode }

    /** The host application's review state. */
    val audioAssistantStatus: ReviewStatus? get() = ReviewStatus.values().find { it.value == audioAssistantStatusCode }

    val isPremium: Boolean get() = isVip

    /** The profile image URL ("" when none). */
    val image: String get() = imageUrl

    /** The user has recharged at least once. */
    val hasRecharged: Boolean get() = isChargeUser

    /** The uploaded profile video; null when there is none. */
    val video: MediaProfile? get() = videos?.firstOrNull()

    val voiceProfile: MediaProfile? get() = voices?.firstOrNull()

    val firstVideo: MediaProfile? get() = videos?.firstOrNull()

    /** The avatar URL to show; null when there is none. */
    fun getDisplayAvatar(): String? = avatar.ifBlank { null }

    override fun describeContents(): Int = 0

    /** The parcel carries the user as its JSON, the same form the backend and the local store use. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GSON.toJson(this))
    }

    companion object {
        private val GSON = Gson()

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo =
                GSON.fromJson(parcel.readString(), UserInfo::class.java)

            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }

        /** Whole years since a "yyyy-MM-dd" birthday; 0 when it can't be read. */
        @JvmStatic
        fun getAge(birthday: String?): Int {
            val parts = birthday?.split("-") ?: return 0
            val year = parts.getOrNull(0)?.toIntOrNull() ?: return 0
            val month = parts.getOrNull(1)?.toIntOrNull() ?: 1
            val day = parts.getOrNull(2)?.toIntOrNull() ?: 1
            val now = Calendar.getInstance()
            var age = now.get(Calendar.YEAR) - year
            val nowMonth = now.get(Calendar.MONTH) + 1
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) age--
            return maxOf(age, 0)
        }

        @JvmStatic
        fun parseAge(birthday: String?): Int = getAge(birthday)

        @JvmStatic
        fun toMatchedCard(user: UserInfo): MatchedCard = MatchedCard(
            showUid = user.showUid,
            uid = user.uid,
            birthday = user.birthday ?: "",
            gender = user.genderCode,
            country = user.country,
            imageUrl = user.imageUrl,
            nickname = user.nickName,
            hobbyTags = user.hobbies,
            imUid = user.imUid,
            avatar = user.avatar,
            vipInfo = user.vipInfo,
            voice = user.voice,
            outfits = user.outfits,
            mediaList = user.mediaList,
        )
    }
}
