/*
 * Holds the loading flag and the level description text shown on screen.
 */
package com.next.feature.anchor.level

data class AnchorLevelInfo(
    val loading: Boolean = true,
    val description: String = ""
)
