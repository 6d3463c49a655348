/*
 * Builds the dialog's confirm button. The click handler is remembered in the composition and
 * rebuilt only when the date picker state or either callback changes. The handler is then handed
 * to a TextButton that shows the shared confirmText content.
 */
package com.next.feature.anchor.center

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

internal class DatePickerDialogLambda(
    `$$changed`: Int,
    val `$datePickerState`: DatePickerState,
    val `$onConfirm`: () -> Unit,
    val `$onDateSelected`: (Long?) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1618982084)
            val onDateSelected = `$onDateSelected`
            val datePickerState = `$datePickerState`
            // Uses or rather than || so that all three changed checks run on every pass, keeping
            // the composer's recorded values in step.
            val changedInvalid =
                composer.changed(onDateSelected) or composer.changed(datePickerState)
            val onConfirm = `$onConfirm`
            val changedInvalid2 = changedInvalid or composer.changed(onConfirm)
            var onClick =
                composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            if (changedInvalid2 || onClick === Composer.Empty) {
                // Reads selectedDateMillis at click time, so the callback gets the current
                // selection, or null if none is chosen; onDateSelected runs before onConfirm.
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onConfirm()
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            TextButton(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$AnchorCenterActivityKt`.confirmText,
                composer,
                0x30000000,
                510,
            )
        }
    }
}
