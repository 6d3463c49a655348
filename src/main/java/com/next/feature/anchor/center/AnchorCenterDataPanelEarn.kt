/*
 * Function object that returns the totalEarn of the wrapped AnchorPeriodData each time it is
 * called, null included.
 */
package com.next.feature.anchor.center

import app.data.response.AnchorPeriodData

internal class AnchorCenterDataPanelEarn(private val source: AnchorPeriodData) : () -> Any? {
    override fun invoke(): Any? = source.totalEarn
}
