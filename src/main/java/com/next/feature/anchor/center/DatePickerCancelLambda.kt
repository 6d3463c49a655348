/*
 * Draws the dialog's cancel button: a TextButton showing the shared cancelText content that calls
 * the captured onDismiss when clicked, skipped when the flags and the composer allow it.
 */
package com.next.feature.anchor.center

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

internal class DatePickerCancelLambda(
    val `$$changed`: Int,
    val `$onDismiss`: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The onDismiss bits are shifted out of the outer $$changed into TextButton's
            // first-argument slot, since every other argument is a constant.
            TextButton(
                `$onDismiss`,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$AnchorCenterActivityKt`.cancelText,
                composer,
                (`$$changed` shr 6 and 0xe) or 0x30000000,
                510,
            )
        }
    }
}
