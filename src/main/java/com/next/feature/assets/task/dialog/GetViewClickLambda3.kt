/*
 * Click callback that calls launch on the dialog's launcher with the input "newbie_task_dialog".
 */
package com.next.feature.assets.task.dialog

internal class GetViewClickLambda3(private val dialog: NewUserTaskDialog) : () -> Unit {

    override fun invoke() {
        dialog.launcher.launch("newbie_task_dialog")
    }
}
