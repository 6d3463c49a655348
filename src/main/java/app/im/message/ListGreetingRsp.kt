/*
 * Greeting list response: lists of greetings grouped by string key, empty when absent.
 */
package app.im.message

import com.google.gson.annotations.SerializedName

data class GreetingListRsp(
    @SerializedName("greeting_data") val greetingData: Map<String, List<Greeting>> = emptyMap()
)
