/*
 * Immutable UI state for the agency dashboard, changed by copying. It holds a selectable week
 * list, stats tables keyed by Int with paging and loading flags, and a detail panel for one anchor
 * with its own table and a String-keyed cache.
 */
package com.next.feature.anchor.agency

import app.data.response.StatsTable
import app.util.WeekData
import com.next.feature.design.compose.dropdowns.Selectable

data class AgencyDashBoardState(
    val agencyType: Int = 0,
    val agencyLink: String = "",
    val weeks: List<Selectable<WeekData>> = emptyList(),
    val selectedWeekNumber: Int = 0,
    val currentPage: Int = 1,
    val statsTableMap: Map<Int, StatsTable> = emptyMap(),
    val hasMorePages: Boolean = false,
    val isLoading: Boolean = false,

    // Detail table state
    val currentDetailAnchorId: Long = 0L,
    val showDetailPanel: Boolean = false,
    val detailStatsTable: StatsTable = StatsTable(),
    val detailLoading: Boolean = false,
    val detailStatsCache: Map<String, StatsTable> = emptyMap(),
) {
    /**
     * Returns the item of the first week marked selected, or null if none is; selectedWeekNumber
     * plays no part.
     */
    fun getSelectedWeek(): WeekData? {
        return weeks.find { it.selected }?.item
    }
}
