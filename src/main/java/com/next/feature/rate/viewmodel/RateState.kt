// Written from its callers (RateViewModel, Nsxx): the results the rate-feedback view model posts to its page.
package com.next.feature.rate.viewmodel

import com.next.base.ui.framework.UiMarker

sealed class RateState : UiMarker() {

    /** The rating went through. */
    data class Success(val rating: Int) : RateState()

    /** The feedback went through; the page shows its thank-you screen. */
    object Submitted : RateState()

    /** A request failed. */
    object Error : RateState()
}
