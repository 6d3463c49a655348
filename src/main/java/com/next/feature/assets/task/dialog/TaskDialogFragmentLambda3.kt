/*
 * Adapts TaskDialogFragmentLambda1 into a ViewModelStoreOwner supplier by delegating to it, since
 * Fragment implements ViewModelStoreOwner.
 */
package com.next.feature.assets.task.dialog

import androidx.lifecycle.ViewModelStoreOwner

class TaskDialogFragmentLambda3(private val owner: TaskDialogFragmentLambda1) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return owner.invoke()
    }
}
