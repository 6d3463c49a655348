// Missing class, written from its callers (CallHistoryScreen, CallHistoryViewModel): the call history screen's intents.
package intents

import com.next.base.ui.framework.Placeholder

sealed class CallHistoryIntent : Placeholder() {
    /** Reloads the history from its first page. */
    object Refresh : CallHistoryIntent()
}
