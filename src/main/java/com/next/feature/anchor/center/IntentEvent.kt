/*
 * Sealed events for this screen: either a refresh request or a selected date, given as a string.
 */
package com.next.feature.anchor.center

import com.next.base.ui.framework.Placeholder

sealed class AnchorCenterEvent : Placeholder() {

    object Refresh: AnchorCenterEvent()

    data class OnDateSelected(val date: String): AnchorCenterEvent()

}
