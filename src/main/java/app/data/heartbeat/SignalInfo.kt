/*
 * Gson model holding one optional identifier read from the "bot_im_id" key.
 */
package app.data.heartbeat

data class SignalInfo(
    @com.google.gson.annotations.SerializedName("bot_im_id")
    val robotImId: String? = null
)
