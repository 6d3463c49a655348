/*
 * A semantics block that stores the given Measurer as the node's designInfoProvider and holds no
 * other state of its own.
 */
package com.next.feature.assets.task.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class NewUserTaskDialogConstraintLambda(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
