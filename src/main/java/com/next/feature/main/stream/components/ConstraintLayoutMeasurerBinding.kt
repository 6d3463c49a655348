/*
 * Function object that passes its aqZ receiver and the captured measurer to aix_2.d, returning
 * nothing.
 */
package com.next.feature.main.stream.components

import androidx.compose.ui.semantics.aqZ
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.aix_2

import kotlin.jvm.internal.Lambda

class ConstraintLayoutMeasurerBinding(val measurer: Measurer) :
    Lambda<Unit>(1),
    (aqZ) -> Unit {

    override fun invoke(receiver: aqZ) {
        aix_2.d(receiver, measurer)
    }
}
