/*
 * Supplies the ViewModelStore of whichever owner ViewModelProxy.ownerOf returns for the lazy
 * owner, looking it up again on every call.
 */
package com.next.feature.assets.task.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

class TaskDialogFragmentLambda4(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ViewModelProxy.ownerOf(owner).viewModelStore
    }

}
