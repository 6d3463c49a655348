/*
 * Supplies the ViewModelProvider.Factory for a view model, preferring the default factory of the
 * owner resolved through ViewModelProxy.ownerOf.
 */
package com.next.feature.assets.task.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

/**
 * The fragment is only the fallback source of a factory, and the lazy owner is consulted first on
 * each call.
 */
class TaskDialogFragmentLambda6(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = ViewModelProxy.ownerOf(owner)
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner lacks HasDefaultViewModelProviderFactory; this fragment can be a
        // different object from the owner.
        return fragment.defaultViewModelProviderFactory
    }

}
