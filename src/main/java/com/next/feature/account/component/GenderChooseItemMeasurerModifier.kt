/*
 * Hands the aqZ receiver and the item's Measurer to aix_2.d; GenderChooseItem applies this through
 * Vi.dA.
 */
package com.next.feature.account.component

import androidx.compose.ui.semantics.aqZ
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.aix_2

class GenderChooseItemMeasurerModifier(val measurer: Measurer) : Function1<aqZ, Unit> {
    override fun invoke(p1: aqZ) {
        aix_2.d(p1, measurer)
    }
}
