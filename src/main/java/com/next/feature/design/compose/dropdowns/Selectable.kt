// Missing class, written from its callers (AgencyDashBoardState, AgencyDashBoardViewModel, WeekDataSearchBar):
// one option of a selectable dropdown menu and whether it is the chosen one.
package com.next.feature.design.compose.dropdowns

data class Selectable<T>(val item: T, val selected: Boolean)
