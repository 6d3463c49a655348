/*
 * Events for the agency dashboard: start with an agency type, pick a week, open or dismiss an
 * anchor's detail, and the data-free Load, Clear, Reset and Refresh.
 */
package com.next.feature.anchor.agency

import app.util.WeekData
import com.next.base.ui.framework.Placeholder

sealed class AgencyEvent : Placeholder() {

    data class Init(val agencyType: Int) : AgencyEvent()

    data class OnWeekDataSelected(val weekData: WeekData) : AgencyEvent()

    data class OnCellDetailClick(val anchorId: Long) : AgencyEvent()

    object Dismiss : AgencyEvent()

    object Load : AgencyEvent()

    object Clear : AgencyEvent()

    object Reset : AgencyEvent()

    object Refresh : AgencyEvent()

}
