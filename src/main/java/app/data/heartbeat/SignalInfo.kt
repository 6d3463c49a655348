package app.data.heartbeat

/**
 * robotImId is optional and stays null unless a value is supplied.
 */
data class SignalInfo(
    @wsD.fi("bot_im_id")
    val robotImId: String? = null
)
