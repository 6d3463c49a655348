// Stand-in: the view-model state that the language screen posts, as callers import it from vmstate.
package vmstate

import com.next.base.ui.framework.UiMarker

sealed class VMState : UiMarker() {
    /** The language was applied. */
    object Idle : VMState()
}
