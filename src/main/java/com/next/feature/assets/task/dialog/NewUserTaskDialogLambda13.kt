/*
 * Constraint block that centers a wrap-width, 45dp-tall element horizontally in its parent and
 * pins its bottom to the parent's bottom.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val NewUserTaskDialogLambda13: ConstrainScope.() -> Unit = {
    width = Dimension.wrapContent
    height = Dimension.value(45.dp)
    linkTo(parent.start, parent.end)
    bottom.linkTo(parent.bottom)
}
