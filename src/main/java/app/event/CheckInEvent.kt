/*
 * Sealed event type that carries check-in data; CheckIn is its only variant.
 */
package app.event

import com.next.base.ui.framework.Placeholder
import com.next.data.model.event.CheckInInfo

sealed class CheckInEvent:Placeholder() {
    data class CheckIn(val checkInInfo: CheckInInfo): CheckInEvent()
}
