/*
 * Constrains a fixed 248 by 26dp element to sit 20dp below originalTarget's bottom, with its start
 * 24dp from the parent's start, so its vertical position follows that target.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NewUserTaskDialogLambda6_1(
    private val originalTarget: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.value(248.dp)
        scope.height = Dimension.value(26.dp)
        scope.top.linkTo(originalTarget.bottom, 20.dp)
        scope.start.linkTo(scope.parent.start, 24.dp)
    }
}
