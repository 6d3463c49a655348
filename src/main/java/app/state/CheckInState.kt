/*
 * Sealed check-in outcome states. Both carry the check-in info, and a failure adds a code and an
 * optional message.
 */
package app.state

import com.next.base.ui.framework.UiMarker
import com.next.data.model.event.CheckInInfo

sealed class CheckInState : UiMarker() {

    data class CheckInSuccess(val checkInInfo: CheckInInfo) : CheckInState()

    data class CheckInFailed(
        val checkInInfo: CheckInInfo,
        val code: String,
        val message: String?
    ) : CheckInState()
}
