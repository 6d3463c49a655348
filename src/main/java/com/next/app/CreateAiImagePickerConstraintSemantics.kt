/*
 * Casts the semantics receiver to aqZ and passes it, with the measurer held since construction, to
 * aix_2.d.
 */
package com.next.app

import androidx.compose.ui.semantics.aqZ
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.aix_2
import functions.UnaryFunction

class CreateAiImagePickerConstraintSemantics(private val measurer: Measurer) : UnaryFunction<Any?, Unit> {
    override fun invoke(semantics: Any?) {
        aix_2.d(semantics as aqZ, measurer)
    }
}
