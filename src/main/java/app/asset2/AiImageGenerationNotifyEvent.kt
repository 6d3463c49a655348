/*
 * Gson model of a notification about AI image generation. Every field has a default, so Gson
 * leaves any key missing from the JSON at false, zero or null.
 */
package app.asset2

import com.google.gson.annotations.SerializedName

/**
 * A missing is_success reads as failure, and a missing last_one reads as not the last image,
 * because both default to false.
 */
data class AiImageGenerationNotifyEvent(
    @SerializedName("generating")
    val generating: Boolean = false,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("last_one")
    val lastOne: Boolean = false,
    @SerializedName("image_type")
    val imageType: Int? = null,
    @SerializedName("slot_idx")
    val slotIdx: Int? = null,
    @SerializedName("share_url")
    val shareUrl: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("consumed")
    val consumed: Boolean = false,
    @SerializedName("is_success")
    val isSuccess: Boolean = false,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("link")
    val link: String? = null,
)
