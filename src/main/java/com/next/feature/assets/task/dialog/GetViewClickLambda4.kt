/*
 * Click callback that opens the task_center route through Router, using the dialog's context and
 * no extras.
 */
package com.next.feature.assets.task.dialog

import com.next.feature.design.route.Router

internal class GetViewClickLambda4(private val dialog: NewUserTaskDialog) : () -> Unit {

    override fun invoke() {
        // Navigate
        Router.openWithExtras(dialog.requireContext(), "task_center", null)
    }
}
