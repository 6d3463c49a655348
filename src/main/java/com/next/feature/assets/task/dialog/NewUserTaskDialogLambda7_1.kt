/*
 * Places an 86 by 32dp element 14dp past originalTarget's end and centers it vertically on that
 * target, so the two sit side by side on one row.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NewUserTaskDialogLambda7_1(
    private val originalTarget: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(86.dp)
        scope.height = Dimension.value(32.dp)
        scope.centerVerticallyTo(originalTarget)
        scope.start.linkTo(originalTarget.end, 14.dp)
    }
}
