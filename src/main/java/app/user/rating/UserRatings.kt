/*
 * Carries a rated flag, an integer ratings value and a jumpLink string.
 */
package app.user.rating

import com.google.gson.annotations.SerializedName

data class UserRatings(
    @SerializedName("rated") val rated: Boolean = false,
    @SerializedName("ratings") val ratings: Int = 0,
    @SerializedName("jump_link") val jumpLink: String = ""
)
