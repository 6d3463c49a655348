/*
 * Price settings screen state; defaults mean not loading, zero remaining times and no categories.
 */
package app.price.settings

import com.next.feature.anchor.price.PriceCategory

data class PriceSettingState(
    val loading: Boolean = false,
    val imRemainingTime: Long = 0,
    val voiceRemainingTime: Long = 0,
    val videoRemainingTime: Long = 0,
    val priceCategoryList: List<PriceCategory> = emptyList()
)
