/*
 * Carries one in-app message card, with its title, content, cover image and button text, along
 * with call, violation and punishment details, using the Gson JSON names. Instances move between
 * Android components as a Parcelable. Strings go straight into the parcel, while each nullable
 * number is preceded by an int flag, 0 for null and 1 for present. Being a plain class, it defines
 * toString, equals and hashCode by hand, and all three cover the same nine properties.
 */
package com.next.data.model.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Activity(
    /**
     * 标题
     */
    @SerializedName("title")
    val title: String? = null,

    /**
     * 内容
     */
    @SerializedName("content")
    val content: String? = null,

    /**
     * 封面图片链接
     */
    @SerializedName("image_url")
    val imageUrl: String? = null,

    /**
     * 按钮的文本描述
     */
    @SerializedName("btn_text")
    private val btnText: String? = null,

    /**
     * 通话时间
     */
    @SerializedName("call_time")
    private val callTime: Long? = null,

    /**
     * 处罚违规原因
     */
    @SerializedName("violation_reason")
    private val violationReason: String? = null,

    /**
     * 处罚信息
     */
    @SerializedName("punishment")
    private val punishment: Int? = null,

    /**
     * 建议
     */
    @SerializedName("suggestion")
    private val suggestion: String? = null,

    /**
     * 展示时间
     */
    @SerializedName("show_time")
    private val showTime: Int? = null,
) : Parcelable {

    fun getBtnText() = this.btnText

    fun getCallTime() = this.callTime

    fun getViolationReason() = this.violationReason

    fun getPunishment() = this.punishment

    fun getSuggestion() = this.suggestion

    fun getShowTime() = this.showTime

    companion object CREATOR : Parcelable.Creator<Activity> {
        /**
         * Reads use the same order and flag scheme as writeToParcel; changing one side without the
         * other misassigns every later field.
         */
        override fun createFromParcel(parcel: Parcel): Activity =
            with(parcel) {
                Activity(
                    title = readString(),
                    content = readString(),
                    imageUrl = readString(),
                    btnText = readString(),
                    callTime = if (readInt() == 0) {
                        // Flag 0 from writeToParcel means callTime was null, and no long follows
                        // it in the parcel.
                        null
                    } else {
                        readLong()
                    },
                    violationReason = readString(),
                    punishment = if (readInt() == 0) {
                        // Same flag scheme as callTime, but the payload is an int.
                        null
                    } else {
                        readInt()
                    },
                    suggestion = readString(),
                    showTime = if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                )
            }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nullable strings are written directly, because writeString accepts null. Nullable Long and
     * Int values get the presence flag first, because the primitive writes cannot carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(content)
            writeString(imageUrl)
            writeString(btnText)

            if (callTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(callTime)
            }
            writeString(violationReason)
            if (punishment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(punishment)
            }
            writeString(suggestion)
            if (showTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(showTime)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The output includes the private fields, so the whole message content, including the
     * violation reason, shows up wherever this string is logged.
     */
    override fun toString(): String {
        return "Activity(" +
            "title=$title, " +
            "content=$content, " +
            "imageUrl=$imageUrl, " +
            "btnText=$btnText, " +
            "callTime=$callTime, " +
            "violationReason=$violationReason, " +
            "punishment=$punishment, " +
            "suggestion=$suggestion, " +
            "showTime=$showTime" +
            ")"
    }

    /**
     * Two instances are equal only when all nine properties match, with null equal to null. Any
     * property added later must go here, in hashCode and in toString to keep them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Activity) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (imageUrl != other.imageUrl) return false
        if (btnText != other.btnText) return false
        if (callTime != other.callTime) return false
        if (violationReason != other.violationReason) return false
        if (punishment != other.punishment) return false
        if (suggestion != other.suggestion) return false
        if (showTime != other.showTime) return false

        return true
    }

    /**
     * Folds each property in with the usual 31 multiplier and counts a null as 0. For example, an
     * instance with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (btnText?.hashCode() ?: 0)
        result = 31 * result + (callTime?.hashCode() ?: 0)
        result = 31 * result + (violationReason?.hashCode() ?: 0)
        result = 31 * result + (punishment?.hashCode() ?: 0)
        result = 31 * result + (suggestion?.hashCode() ?: 0)
        result = 31 * result + (showTime?.hashCode() ?: 0)
        return result
    }
}
