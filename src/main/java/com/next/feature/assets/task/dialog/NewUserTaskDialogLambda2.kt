/*
 * Constrains a 28dp square to the parent's top, 16dp in from its end, with one size value setting
 * both width and height.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val NewUserTaskDialogLambda2: ConstrainScope.() -> Unit = {
    val size = 28.dp
    width = Dimension.value(size)
    height = Dimension.value(size)
    top.linkTo(parent.top)
    end.linkTo(parent.end, 16.dp)
}
