/*
 * Holds two optional avatar strings, preset and uploaded, which default to null.
 */
package com.next.feature.account.info

data class NewUserAvatars(
    val preset: String? = null, val uploaded: String? = null
)
