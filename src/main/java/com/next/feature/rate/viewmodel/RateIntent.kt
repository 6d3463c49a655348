// Written from its callers (RateViewModel, Nsxx): what the rate-feedback page asks of its view model.
package com.next.feature.rate.viewmodel

import com.next.base.ui.framework.UiAction

sealed class RateIntent : UiAction() {

    /** Sends the typed feedback with the checked reasons (their 1-based positions, comma separated). */
    data class Submit(val feedback: String, val description: String) : RateIntent()

    /** Sends the app rating. */
    object Rate : RateIntent()
}
