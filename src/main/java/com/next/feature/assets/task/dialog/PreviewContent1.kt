/*
 * Renders the dialog's TaskProgressIndicator with sample values: five tasks, two of them finished.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewContent1(dialog: NewUserTaskDialog){
    dialog.TaskProgressIndicator(
        taskCount = 5,
        finishCount = 2
    )
}
