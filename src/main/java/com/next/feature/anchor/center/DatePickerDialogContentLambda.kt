/*
 * Replays one DatePickerDialog call with the saved state and callbacks and its flags marked with
 * the low bit; the call passes onDateSelected before onDismiss, not in constructor order.
 */
package com.next.feature.anchor.center

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DatePickerDialogContentLambda(
    val `$$changed`: Int,
    val `$datePickerState`: DatePickerState,
    val `$onDismiss`: () -> Unit,
    val `$onDateSelected`: (Long?) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        DatePickerDialog(
            `$datePickerState`,
            `$onDateSelected`, `$onDismiss`, composer, updateChangedFlags(`$$changed` or 1)
        )
    }
}
