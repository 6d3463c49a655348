package com.next.feature.assets.task.dialog

import androidx.compose.runtime.Composable

/**
 * Preview of the indicator with two of five dots filled.
 */
@Composable
internal fun PreviewContent1(dialog: NewUserTaskDialog){
    dialog.TaskProgressIndicator(
        count = 5,
        total = 5,
        filled = 2
    )
}
