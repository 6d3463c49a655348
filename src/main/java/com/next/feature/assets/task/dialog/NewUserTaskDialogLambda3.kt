/*
 * Anchors an element 33dp below the parent's top and 24dp from its start, and sets no width or
 * height of its own.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val NewUserTaskDialogLambda3 =
    object : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top, 33.dp)
            scope.start.linkTo(scope.parent.start, 24.dp)
        }
    }
