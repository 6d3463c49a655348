/*
 * Supplies the CreationExtras used when creating a view model, taken from the owner that
 * ViewModelProxy.ownerOf returns for the lazy owner.
 */
package com.next.feature.assets.task.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.next.base.ui.framework.ViewModelProxy

class TaskDialogFragmentLambda5(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val storeOwner = ViewModelProxy.ownerOf(owner)
        // The as? cast yields null for an owner without default factory support, and that owner
        // gets CreationExtras.Empty instead of failing.
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
