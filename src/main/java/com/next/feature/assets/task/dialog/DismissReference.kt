/*
 * Bound callable reference that closes the captured NewUserTaskDialog by calling its dismiss
 * method when invoked.
 */
package com.next.feature.assets.task.dialog

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissReference(dialog: NewUserTaskDialog) : FunctionReferenceImpl(0, dialog, NewUserTaskDialog::class.java, "dismiss", "dismiss()V", 0), () -> Unit {

    override fun invoke() {
        (boundReceiver as NewUserTaskDialog).dismiss()
    }
}
