/*
 * Sealed page states for check-in: idle, dismissed, or holding loaded CheckInInfo, all built on
 * Placeholder.
 */
package app.checkin.state

import com.next.base.ui.framework.Placeholder
import com.next.data.model.event.CheckInInfo

/**
 * 签到页面状态
 */
internal sealed class CheckInState: Placeholder() {

    /**
     * 默认
     */
    object Idle : CheckInState()

    /**
     * Singleton state with no data, like Idle.
     */
    object Dismissed: CheckInState()

    /**
     * 签到信息
     */
    data class CheckIn(val checkInInfo: CheckInInfo): CheckInState()

}
