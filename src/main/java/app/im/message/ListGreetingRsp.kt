package app.im.message

import api.SerializedName

/**
 * Greeting lists keyed by string; an absent map defaults to empty.
 */
data class ListGreetingRsp(
    @SerializedName("greeting_data") val greetingData: Map<String, List<Greeting>> = emptyMap()
)
