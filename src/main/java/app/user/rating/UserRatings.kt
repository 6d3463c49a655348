package app.user.rating

import com.google.gson.annotations.SerializedName as fi

/**
 * Defaults describe an unrated state with zero ratings and no jump link.
 */
data class UserRatings(
    @fi("rated") val rated: Boolean = false,
    @fi("ratings") val ratings: Int = 0,
    @fi("jump_link") val jumpLink: String = ""
)
