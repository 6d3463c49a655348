/*
 * Exposes the filter dialog's bold white apply-button label as a field of a nested object for
 * callers.
 */
package com.next.feature.main.channel.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
    object FilterDialogKt {
        val filterDialogLambda: @Composable RowScope.() -> Unit = FilterDialogLambda
    }
}
