/*
 * Wraps PreviewContent1 in MaterialTheme so the indicator is drawn with default Material 3 theme
 * values.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun PreviewContent2(dialog: NewUserTaskDialog){
    MaterialTheme{
        PreviewContent1(dialog = dialog)
    }
}
