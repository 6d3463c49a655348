/*
 * Weekly card view state; defaults start with initLoading true and an empty WeeklyCardInfo.
 */
package app.checkin.state

import app.reward.WeeklyCardInfo

data class WeeklyViewState(
    val initLoading: Boolean = true,
    val isLoading: Boolean = false,
    val weeklyCardInfo: WeeklyCardInfo = WeeklyCardInfo()
)
