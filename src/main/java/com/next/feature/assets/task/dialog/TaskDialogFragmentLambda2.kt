/*
 * Supplier that returns the same BaseDialogFragment instance it was constructed with, on every
 * invocation.
 */
package com.next.feature.assets.task.dialog

import com.next.base.ui.dialog.BaseDialogFragment

class TaskDialogFragmentLambda2(private val fragment: BaseDialogFragment) : () -> BaseDialogFragment {

    override fun invoke(): BaseDialogFragment {
        return fragment
    }
}
