/*
 * Holds one Measurer and, each time it is invoked with a semantics receiver, hands both to
 * aix_2.d.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.ui.semantics.aqZ
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.aix_2

class ConstraintMeasurerBlock(
  private val measurer: Measurer,
) : (aqZ) -> Unit {
  override fun invoke(semantics: aqZ) {
        aix_2.d(semantics, measurer)
    }
}
