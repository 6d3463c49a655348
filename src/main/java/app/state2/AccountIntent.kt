/*
 * Single account action, carrying the new info alongside the previous info, which is nullable when
 * none exists.
 */
package app.state2

import app.props.AcTagBase
import com.next.base.ui.framework.Placeholder

sealed class AccountIntent : Placeholder() {
    data class CheckAccountInfo(val info: AcTagBase, val oldInfo: AcTagBase?) : AccountIntent()
}
