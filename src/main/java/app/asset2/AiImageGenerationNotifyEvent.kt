package app.asset2

import com.google.gson.annotations.SerializedName as fi

/**
 * Apart from the booleans, every field defaults to null, so each must be checked before use.
 */
data class AiImageGenerationNotifyEvent(
    @fi("generating")
    val generating: Boolean = false,
    @fi("image_url")
    val imageUrl: String? = null,
    @fi("last_one")
    val lastOne: Boolean = false,
    @fi("image_type")
    val imageType: Int? = null,
    @fi("slot_idx")
    val slotIdx: Int? = null,
    @fi("share_url")
    val shareUrl: String? = null,
    @fi("message")
    val message: String? = null,
    @fi("consumed")
    val consumed: Boolean = false,
    @fi("is_success")
    val isSuccess: Boolean = false,
    @fi("code")
    val code: Int = 0,
    @fi("link")
    val link: String? = null,
)
