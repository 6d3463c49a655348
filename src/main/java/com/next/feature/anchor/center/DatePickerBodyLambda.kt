/*
 * Supplies the column body of the date picker dialog: it emits a DatePicker bound to the captured
 * DatePickerState, or skips when the incoming flags and the composer allow it.
 */
package com.next.feature.anchor.center

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer

internal class DatePickerBodyLambda(val `$datePickerState`: DatePickerState, val `$$dirty`: Int) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the state argument varies here, so only its bits are kept from $$dirty and the
            // rest of the flags are fixed.
            DatePicker(
                `$datePickerState`,
                null,
                null,
                null,
                null,
                false,
                null,
                composer,
                `$$dirty` and 0xe or 0x36c00,
                70,
            )
        }
    }
}
