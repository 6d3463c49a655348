package com.next.feature.anchor.center

import com.next.base.ui.framework.Placeholder

sealed class IntentEvent : Placeholder() {

    object Refresh: IntentEvent()

    /**
     * The date stays a plain string; no format is checked here.
     */
    data class OnDateSelected(val date: String): IntentEvent()

}
